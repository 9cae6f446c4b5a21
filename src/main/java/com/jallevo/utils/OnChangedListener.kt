/*
 * Extensions for listener holders whose listeners take one value. They pass a value to each
 * listener, register a listener weakly, expose changes as a Flow, or run a listener once and then
 * remove it.
 */
package com.jallevo.utils

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> CallableListenerHolder<(T) -> Unit>.notifyChanged(value: T) {
    forEach { action -> action(value) }
}

fun <T> ListenerHolder<(T) -> Unit>.addWeak(l: (T) -> Unit) {
    add(WeakRefOnChangedListener(this, l))
}

fun <T> ListenerHolder<(T) -> Unit>.observeAsFlow(): Flow<T> = callbackFlow {
    val listener: (T) -> Unit = {
        trySend(it)
    }
    add(listener)
    // Removes the listener when collection ends or is cancelled.
    awaitClose { remove(listener) }
}

fun <T> ListenerHolder<(T) -> Unit>.doOnNextChange(function: (T) -> Unit) {
    add(object : (T) -> Unit {
        override fun invoke(value: T) {
            try {
                function(value)
            } finally {
                // Runs in finally, so a throwing function still unregisters this one-shot
                // listener.
                remove(this)
            }
        }
    })
}
