// Kotlin form of ActionMenuStateComposablesKt.java (Kotlin callers can't call a Java composable):
// the menu state as a Compose State, written again on each change of the menu.
package com.jallevo.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.neverEqualPolicy
import com.jallevo.ui.menuactions.ActionMenuState

@Composable
fun <T : ActionMenuState> T.asState(): State<T> {
    val state = remember(this) { mutableStateOf(this, neverEqualPolicy()) }
    DisposableEffect(this, state) {
        // The same observer instance is added and removed, so restarts don't pile up listeners.
        val observer: (ActionMenuState) -> Unit = { state.value = this@asState }
        onChangeListeners.add(observer)
        onDispose { onChangeListeners.remove(observer) }
    }
    return state
}
