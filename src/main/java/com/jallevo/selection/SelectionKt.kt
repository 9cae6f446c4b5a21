/*
 * Extension functions over Selection: emptiness checks, operators that add or remove one element
 * or a batch, whole-selection replacement, factory overloads that build default or keyed
 * selections on a keyed set, and a cold Flow that re-emits the selection on state changes. Batch
 * changes go through Selector.Companion.INSTANCE.
 */
@file:JvmName("SelectionKt")

package com.jallevo.selection

import com.jallevo.utils.MutableKeyedSet
import com.jallevo.utils.invoke
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

fun <T> Selection<T>.isEmpty(): Boolean {
    return elements.isEmpty()
}

fun <T> Selection<T>.isNotEmpty(): Boolean {
    return elements.isNotEmpty()
}

operator fun <T> Selection<T>.plusAssign(element: T) { setSelected(element, true) }

operator fun <T> Selection<T>.minusAssign(element: T) { setSelected(element, false) }

operator fun <T> Selection<T>.plusAssign(items: Iterable<T>) {
    Selector.Companion.INSTANCE.setSelected(this, items, true)
}

operator fun <T> Selection<T>.minusAssign(items: Iterable<T>) {
    Selector.Companion.INSTANCE.setSelected(this, items, false)
}

fun <T> Selection<T>.setSelection(selected: Iterable<T>): Boolean {
    // The non-short-circuit or makes both calls run, so the clear always happens, and the result
    // is true if either call returns true.
    return this.clear() or Selector.Companion.INSTANCE.setSelected(this, selected, true)
}

// Elements are their own keys.
fun <T : Any> Selection.Companion.invoke(
        container: MutableMap<Any, T> = LinkedHashMap()): Selection<T> {
    return DefaultSelection(MutableKeyedSet.Companion(container) { it })
}

fun <T, R> Selection.Companion.invoke(
        container: MutableKeyedSet<T, R>): KeyedSelection<T, R> {
    return DefaultKeyedSelection(container)
}

fun <T, R> Selection.Companion.invoke(
        container: MutableMap<R, T> = LinkedHashMap(),
        keySelector: (T) -> R): KeyedSelection<T, R> {
    // Wraps the map and key selector in a keyed set, then delegates to the keyed-set overload.
    return invoke(MutableKeyedSet.Companion(container, keySelector))
}

// Emits the selection on every state change; the listener is removed when collection stops.
fun <T : Selection<*>> T.monitor(): Flow<T> {
    return flow {
        // With one buffer slot and DROP_OLDEST, tryEmit from the listener never suspends or fails,
        // and bursts collapse to the newest emission.
        val channel = MutableSharedFlow<T>(
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val selection = this@monitor
        val subscription = selection.invokeOnStateChange { _, _ ->
            channel.tryEmit(selection)
        }
        try {
            // Collecting a shared flow never completes normally, so this only ends by
            // cancellation, which reaches the finally block.
            channel.collect(this)
        } finally {
            subscription.dispose()
        }
    }
}
