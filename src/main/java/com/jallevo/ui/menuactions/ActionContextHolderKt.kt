/*
 * Links an ObservableActionContextHolder to a plain holder: it copies the current context,
 * forwards later changes through a listener and returns a handle that removes that listener.
 */
@file:JvmName("ActionContextHolderKt")

package com.jallevo.ui.menuactions

import kotlinx.coroutines.DisposableHandle

fun <T> ObservableActionContextHolder<T>.attach(holder: ActionContextHolder<in T>): DisposableHandle {
    // Copied before registering, so the holder is set even if no change follows.
    holder.actionContext = actionContext
    val listener: (T) -> Unit = { holder.actionContext = it }
    onContextChangeListeners.add(listener)
    return DisposableHandle { onContextChangeListeners.remove(listener) }
}

/**
 * The lifecycle variant: updates stop when [lifecycleOwner] is destroyed.
 */
fun <T> ObservableActionContextHolder<T>.attach(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    holder: ActionContextHolder<in T>
) = ActionContextHolderExtensionsKt.attach(this, lifecycleOwner, holder)
