package com.jallevo.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import com.jallevo.utils.Observable

/**
 * The receiver as Compose state: each change the receiver reports through its listeners sets the
 * state again, so readers recompose. The value is the observable itself, which stays the same
 * object, hence the never-equal policy.
 */
@Composable
fun <T : Observable<T>> T.observeAsState(): State<T> {
    val state = remember(this) { mutableStateOf(this, neverEqualPolicy()) }
    DisposableEffect(this) {
        val listener: (T) -> Unit = { changed -> state.value = changed }
        registerOnChangedListener(listener)
        onDispose { unregisterOnChangedListener(listener) }
    }
    return state
}
