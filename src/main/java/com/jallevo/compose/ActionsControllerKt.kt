@file:JvmName("ActionsControllerKt")

package com.jallevo.compose

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.utils.KeyedSet

public inline fun <reified T> ActionsController(owner: ViewModelStoreOwner, tag: String? = null): ActionsController<T> {
    // Each element type and tag gets its own ViewModel. A null tag and "" give the same key.
    val key = "com.jallevo.ActionController<${T::class.java.canonicalName}>${tag ?: ""}"
    @Suppress("UNCHECKED_CAST")
    return ViewModelProvider(owner)[key, ActionStateViewModel::class.java] as ActionStateViewModel<T>
}

/**
 * Null while the state is None.
 */
public val <T> ActionsController<T>.actionTag: String?
    get() = (actionState as? ActionState.Initialized<T>)?.tag

/**
 * Null unless an action is in progress.
 */
public val <T> ActionsController<T>.actionTargets: KeyedSet<T, Long>?
    get() = (actionState as? ActionState.InProgress<T>)?.targets

// Aborts the action when the block fails with an exception, completes it otherwise.
public inline fun <T> ActionsController<T>.executeAction(
    tag: String,
    targets: KeyedSet<T, Long>,
    additionalState: Map<String, Any?> = mapOf(),
    action: (state: ActionState.InProgress<T>) -> Unit
) {
    startAction(tag, targets, additionalState)
    try {
        (actionState as? ActionState.InProgress<T>)?.let(action) ?: throw IllegalStateException()
    } catch (e: Exception) {
        // Exceptions abort the action with their error and are not rethrown, except coroutine
        // cancellation, which propagates. Other Throwables abort it and propagate.
        abortAction(tag, e)
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        return
    } catch (e: Throwable) {
        abortAction(tag, e)
        throw e
    }
    completeAction(tag)
}

/**
 * The ViewModelProvider lookup waits until first access.
 */
public inline fun <reified T> actionsController(owner: ViewModelStoreOwner, tag: String? = null): Lazy<ActionsController<T>> {
    return lazy { ActionsController<T>(owner, tag) }
}
