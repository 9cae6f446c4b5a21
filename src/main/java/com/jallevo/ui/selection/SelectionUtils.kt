/*
 * Ties selection listeners to a lifecycle and turns selection changes into a Flow and into Compose
 * state. The lifecycle helpers hand a register step and an unregister step to whileActive.
 * changesFlow keeps a listener registered only while it is collected, and observerAsState collects
 * that flow to drive recomposition.
 */
package com.jallevo.ui.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.jallevo.utils.whileActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate

fun Selection<*>.addOnSelectionChangedListener(
    lifecycleOwner: LifecycleOwner,
    listener: Selection.OnSelectionChangedListener
) {
    lifecycleOwner.whileActive({
        addOnSelectionChangedListener(listener)
    }, {
        removeOnSelectionChangedListener(listener)
    })
}

fun Selection<*>.addOnSelectionStateChangedListener(
    lifecycleOwner: LifecycleOwner,
    listener: Selection.OnSelectionStateChangedListener
) {
    lifecycleOwner.whileActive({
        addOnSelectionStateChangedListener(listener)
    }, {
        removeOnSelectionStateChangedListener(listener)
    })
}

/** Call form that takes the selection as the first argument. */
@JvmName("addOnSelectionStateChangedListenerTo")
fun addOnSelectionStateChangedListener(
    selection: Selection<*>,
    lifecycleOwner: LifecycleOwner,
    listener: Selection.OnSelectionStateChangedListener
) = selection.addOnSelectionStateChangedListener(lifecycleOwner, listener)

/**
 * Each change sends the selection itself rather than a snapshot. conflate keeps only the newest
 * pending emission for a slow collector, which loses nothing because every emission is the same
 * object.
 */
fun <T : Selection<*>> T.changesFlow(): Flow<T> = callbackFlow {
    val listener = Selection.OnSelectionChangedListener {
        trySend(this@changesFlow)
    }
    this@changesFlow.addOnSelectionChangedListener(listener)
    // Suspends until the collector cancels, then unregisters, so the listener never outlives the
    // collection.
    awaitClose {
        this@changesFlow.removeOnSelectionChangedListener(listener)
    }
}.conflate()

@Composable
fun <T : Selection<*>> T.observerAsState(): State<T> {
    // The same instance is emitted on every change, so equality must never suppress an update.
    val selection = remember(this) { mutableStateOf(this, neverEqualPolicy()) }
    // Keyed on the receiver, like the remember above, so a different selection gets a fresh state
    // and a restarted collection.
    LaunchedEffect(this) {
        this@observerAsState.changesFlow().collectLatest {
            selection.value = it
        }
    }
    return selection
}
