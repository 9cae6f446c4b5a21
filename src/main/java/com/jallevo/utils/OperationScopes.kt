/*
 * Factory functions and extension helpers built on OperationScope. Most helpers create a fresh
 * Action token and call start with a callback that receives the status and result. They then call
 * commit on the same token, optionally with the work to run. Each returns the scope so calls can
 * be chained. create builds a DefaultOperationScope and optionally adds it to a parent. scoped
 * wraps a new scope in use.
 */
@file:JvmName("OperationScopesKt")

package com.jallevo.utils

import java.io.Closeable

fun create(): OperationScope {
    return create(null, null)
}

fun create(debugName: String?): OperationScope = create(debugName, null)

/**
 * With a null parent the new scope stays standalone; otherwise addTo registers it under
 * parentScope.
 */
fun create(debugName: String?, parentScope: OperationScope?): OperationScope {
    return DefaultOperationScope(debugName).also {
        parentScope?.let { scope -> it.addTo(scope) }
    }
}

/**
 * The create functions above for callers that name them through OperationScopes (Java, or Kotlin
 * as `OperationScopes.create()`).
 */
object OperationScopes {

    @JvmStatic
    fun create(): OperationScope = com.jallevo.utils.create()

    @JvmStatic
    fun create(debugName: String?): OperationScope = com.jallevo.utils.create(debugName)

    @JvmStatic
    fun create(debugName: String?, parentScope: OperationScope?): OperationScope =
        com.jallevo.utils.create(debugName, parentScope)
}

inline fun <R> OperationScope.schedule(crossinline action: () -> R): OperationScope {
    // A new token on each call keeps repeated schedule calls on one scope as separate items, and
    // start registers it before commit attaches the action.
    val actionToken = Action("schedule")
    start(actionToken)
    commit(actionToken) {
        action()
    }
    return this
}

inline fun <R> OperationScope.schedule(
    crossinline action: () -> R,
    crossinline closeAction: (status: OperationStatus, result: R) -> Unit
): OperationScope {
    val actionToken = Action("schedule")
    start(actionToken) { _, status, result ->
        closeAction.invoke(status, result as R)
    }
    commit(actionToken) {
        action()
    }
    return this
}

fun <T : Closeable> T.closeWith(scope: OperationScope): T {
    val actionToken = Action("close")
    // The callback ignores status and result, so close runs whatever status the scope passes.
    scope.start(actionToken) { _, _, _ ->
        this.close()
    }
    // Committed with no action; this item exists only for its close callback.
    scope.commit(actionToken)
    return this
}

inline fun OperationScope.invokeAfterAbort(crossinline action: () -> Unit): OperationScope {
    val actionToken = Action("after abort")
    // The status check means action runs only when the status passed is ABORTED, not COMMITTED.
    start(actionToken) { _, status, _ ->
        if (status == OperationStatus.ABORTED) {
            action()
        }
    }
    commit(actionToken)
    return this
}


inline fun OperationScope.invokeAfterCommit(crossinline action: () -> Unit): OperationScope {
    val actionToken = Action("after commit")
    // Mirrors invokeAfterAbort, but action runs only for COMMITTED.
    start(actionToken) { _, status, _ ->
        if (status == OperationStatus.COMMITTED) {
            action()
        }
    }
    commit(actionToken)
    return this
}

/**
 * JvmOverloads also gives Java callers a no-argument createChild.
 */
@JvmOverloads
fun OperationScope.createChild(debugName: String? = null): OperationScope {
    return create(debugName, this)
}

operator fun OperationScope.plusAssign(child: OperationScope) {
    child.addTo(this)
}

/**
 * Starts this item in the given scope and commits it with the given action.
 */
inline fun <T, R> T.runInScope(
    scope: OperationScope,
    crossinline action: (T) -> R,
    crossinline closeAction: (T, OperationStatus, R) -> Unit = { _, _, _ -> }
) {
    // The receiver itself is the token, so closeAction gets it back; by default closeAction does
    // nothing.
    scope.start(this) { item, status, result ->
        closeAction(item, status, result as R)
    }
    scope.commit(this) { action(it) }
}

/**
 * use closes the scope after action returns or throws, then returns action's result.
 */
inline fun <R> scoped(action: (OperationScope) -> R): R = create().use(action)
