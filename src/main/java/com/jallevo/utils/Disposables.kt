/*
 * Helpers that tie resource lifetimes together. Closeables, handles, jobs and whole scopes can be
 * registered with a Disposable, so disposing it closes or cancels them. Handles and closeables can
 * also be tied to a coroutine scope through invokeOnCompletion. Most Disposable registrations go
 * through its own plusAssign, which takes a cleanup lambda. The lazy helpers create a resource on
 * first access and register it with the same owner.
 */
@file:JvmName("Disposables")

package com.jallevo.utils

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

fun CoroutineScope.addTo(disposable: Disposable): CoroutineScope {
    // This resolves to the Disposable.plusAssign(CoroutineScope) overload below, which queues a
    // cancel of this scope.
    disposable += this
    return this
}

operator fun Disposable.plusAssign(coroutineScope: CoroutineScope) {
    // Disposing cancels the scope's Job and with it every child coroutine; a scope with no Job in
    // its context makes cancel throw at dispose time.
    plusAssign { coroutineScope.cancel() }
}

fun <T : DisposableHandle> T.attachTo(coroutineScope: CoroutineScope): T {
    // This resolves to CoroutineScope.plusAssign(DisposableHandle), so the handle is disposed when
    // the scope completes.
    coroutineScope += this
    return this
}

fun <T : Closeable> T.addTo(disposable: Disposable): T {
    // This goes through Disposable.plusAssign(Closeable), so a failing close is swallowed at
    // dispose time.
    disposable += this
    return this
}

fun <T : DisposableHandle> T.addTo(disposable: Disposable): T {
    disposable += this
    return this
}

operator fun CoroutineScope.plusAssign(disposable: DisposableHandle) {
    invokeOnCompletion { disposable.dispose() }
}

/**
 * The closeable is closed quietly once the scope's job completes, whether it finished or failed.
 */
operator fun CoroutineScope.plusAssign(closeable: Closeable) {
    invokeOnCompletion { closeable.close(closeQuietly = true) }
}

operator fun CoroutineContext.plusAssign(disposable: DisposableHandle) {
    invokeOnCompletion { disposable.dispose() }
}

operator fun Disposable.plusAssign(closeable: Closeable) {
    plusAssign {
        closeable.close(closeQuietly = true)
    }
}

operator fun Disposable.plusAssign(coroutineJob: Job) {
    plusAssign {
        coroutineJob.cancel()
    }
}

operator fun Disposable.plusAssign(disposables: Iterable<Disposable>) {
    // Each child is registered on its own; an empty iterable changes nothing.
    disposables.forEach {
        plusAssign(it)
    }
}

operator fun Disposable.minusAssign(disposables: Iterable<Disposable>) {
    disposables.forEach {
        minusAssign(it)
    }
}

fun Disposable.checkNotDisposed() {
    check(!isDisposed) {
        "Already disposed."
    }
}

/**
 * The finally block disposes the receiver even when block throws, and the block's exception still
 * propagates. If dispose itself throws, its exception replaces the block's.
 */
inline fun <T : Disposable, R> T.use(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        dispose()
    }
}

/**
 * Only Exception is caught, so Errors always propagate; with closeQuietly false the caught
 * exception is rethrown unchanged.
 */
fun Closeable.close(closeQuietly: Boolean) {
    try {
        close()
    } catch (ex: Exception) {
        if (!closeQuietly) {
            throw ex
        }
    }
}

fun <T : Closeable> Disposable.lazyCloseable(
    closeQuietly: Boolean = true, initializer: () -> T
): Lazy<T> = lazy(this) {
    val closeable = initializer()
    when {
        // If the owner was disposed before first access, the new resource is closed at once
        // instead of being registered, where it would never be closed; the closed instance is
        // still returned.
        this.isDisposed -> closeable.close(closeQuietly)
        else -> this += closeable
    }
    closeable
}

fun <T : Disposable> Disposable.lazyDisposable(
    initializer: () -> T
): Lazy<T> = lazy(this) {
    val disposable = initializer()
    // Unlike lazyCloseable, this registers without checking isDisposed.
    this += disposable
    disposable
}
