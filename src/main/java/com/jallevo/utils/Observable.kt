package com.jallevo.utils

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

public interface Observable<T> {
    public fun registerOnChangedListener(listener: OnChangedListener<in T>) {
        // An OnChangedListener is itself a (T) -> Unit, so the same instance is passed on.
        // Unregistering must use that same instance to match.
        registerOnChangedListener(listener as (T) -> Unit)
    }

    public fun unregisterOnChangedListener(listener: OnChangedListener<in T>) {
        unregisterOnChangedListener(listener as (T) -> Unit)
    }

    public fun interface OnChangedListener<T>: (T) -> Unit

    public fun registerOnChangedListener(listener: (T) -> Unit)

    public fun unregisterOnChangedListener(listener: (T) -> Unit)

    public companion object {

        public operator fun <T> Observable<T>.plusAssign(action: (T) -> Unit) {
            registerOnChangedListener(action)
        }

        public operator fun <T> Observable<T>.minusAssign(action: (T) -> Unit) {
            unregisterOnChangedListener(action)
        }

        public fun <T: Observable<T>> T.asFlow(emitCurrentValue: Boolean = true): Flow<T> {
            return callbackFlow {
                // trySendBlocking blocks the notifying thread while the buffer is full. A failed
                // send, such as one after the channel has closed, is ignored.
                val listener: (T) -> Unit = { value: T -> trySendBlocking(value) }
                registerOnChangedListener(listener)
                // Keeps the flow open until the collector cancels, then removes the listener.
                awaitClose { unregisterOnChangedListener(listener) }
            }.run {
                // The observable itself is emitted before any change arrives, and again on each
                // change (always the same instance, so no change is dropped as a repeat).
                if (emitCurrentValue) onStart { emit(this@asFlow) } else this
            }
        }
    }
}
