// Stand-in for androidx.compose.runtime:runtime-livedata (LiveData<T>.observeAsState), which the
// registry does not serve for the Compose version in use (1.9): the same two functions over the
// served Compose runtime and lifecycle (lifecycle-livedata-core, lifecycle-runtime-compose). The
// returned State starts at the LiveData's value when it has one, else at the initial value, and
// follows the LiveData while the LocalLifecycleOwner is at least started; the observer goes away
// when the call leaves the composition or the LiveData or owner changes.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Starts observing this LiveData and represents its values via State; null until the LiveData
 * has a value.
 */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeAsState(value)

/**
 * Starts observing this LiveData and represents its values via State, starting at [initial] when
 * the LiveData has no value yet.
 */
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember {
        @Suppress("UNCHECKED_CAST")
        mutableStateOf(if (isInitialized) value as T else initial)
    }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
