@file:JvmName("HolderFactories")

package com.jallevo.ui.menuactions

/**
 * Kotlin callers write ObservableActionContextHolder() and ActionResultListenerHolder() as if
 * calling a constructor; both go to the factories of the interfaces' Companion classes.
 */
public fun <T> ObservableActionContextHolder(): ObservableActionContextHolder<T> =
    ObservableActionContextHolder.companion.invoke()

public fun ActionResultListenerHolder(): ActionResultListenerHolder =
    ActionResultListenerHolder.Companion.INSTANCE.invoke()
