@file:JvmName("CallableListenerHolders")

package com.jallevo.utils

/**
 * Kotlin callers write CallableListenerHolder() as if calling a constructor; it goes to the
 * Companion factory, a new CopyOnWriteCallableListenerHolder each call.
 */
public fun <T> CallableListenerHolder(): CallableListenerHolder<T> = CallableListenerHolder.COMPANION.invoke()
