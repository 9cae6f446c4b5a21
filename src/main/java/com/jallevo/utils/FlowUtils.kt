/*
 * Adds coroutine helpers: Flow operators that batch elements into fixed-size collections or drop
 * repeats, wrappers that register callbacks on the Job of a scope or context, suspend helpers that
 * dispose of a produced value when it cannot be delivered, and read-modify-write operations on
 * MutableStateFlow. The flow operators create their buffer or seen-set inside the flow builder, so
 * each collection starts with fresh state. The StateFlow operations re-read value after each
 * failed compareAndSet and retry until one succeeds.
 */
package com.jallevo.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * Delegates to the factory overload with a presized ArrayList; for example, five elements with
 * itemCount 2 yield [a,b], [c,d], [e].
 */
fun <T> Flow<T>.chunked(itemCount: Int): Flow<List<T>> = chunked(itemCount) { ArrayList<T>(itemCount) }

fun <T, R> Flow<T>.distinct(selector: (T) -> R): Flow<T> {
    return flow {
        // Keeps every key seen during this collection, so memory grows with the number of distinct
        // keys, and only the first element for each key passes.
        val set = LinkedHashSet<R>()
        collect {
            if(set.add(selector(it))) {
                emit(it)
            }
        }
    }
}


fun CoroutineScope.invokeOnCancellation(handler: (cause: Throwable?) -> Unit): DisposableHandle {
    // Throws NullPointerException when the scope's context holds no Job.
    val job = coroutineContext[Job]!!
    // A null cause means normal completion, so the handler runs only when the job is cancelled or
    // fails.
    return job.invokeOnCompletion { cause ->
        if(cause != null) {
            handler.invoke(cause)
        }
    }
}

fun CoroutineContext.invokeOnCancellation(handler: (cause: Throwable?) -> Unit): DisposableHandle {
    val job = this[Job]!!
    return job.invokeOnCompletion {
        cause -> if(cause != null) {
            handler.invoke(cause)
        }
    }
}

fun CoroutineScope.invokeOnCompletion(handler: (cause: Throwable?) -> Unit): DisposableHandle {
   return coroutineContext.invokeOnCompletion(handler)
}

fun CoroutineContext.invokeOnCompletion(handler: (cause: Throwable?) -> Unit): DisposableHandle {
    val job = this[Job]!!
    return job.invokeOnCompletion(handler)
}

suspend fun <T : Closeable> suspendSafely(block: suspend () -> T): T {
    // The block runs first, and the value is then delivered through a cancellable resume.
    val closeable = block.invoke()
    return suspendCancellableCoroutine { continuation ->
        // Closes the value if it cannot be delivered because of cancellation.
        continuation.resume(closeable) {
            closeable.close()
        }
    }
}


suspend fun <T> suspendSafely(onCancel: (T) -> Unit, block: suspend () -> T): T {
    val closeable = block.invoke()
    return suspendCancellableCoroutine { continuation ->
        // Hands the value to onCancel if it cannot be delivered because of cancellation.
        continuation.resume(closeable) {
            onCancel.invoke(closeable)
        }
    }
}

fun <T, R: MutableCollection<T>> Flow<T>.chunked(itemCount: Int, factory: (Int) -> R): Flow<R> {
    return flow {
        var currentBuffer: R? = null
        collect {
            (currentBuffer ?: factory(itemCount).also {
                currentBuffer = it
            }).apply {
                add(it)
                if(size == itemCount) {
                    // The reference is cleared before emit, so later elements go into a new buffer
                    // and never into the collection already handed downstream.
                    currentBuffer = null
                    emit(this)
                }
            }
        }
        // Last smaller chunk.
        val lastChunk = currentBuffer
        // This is null when no elements arrived or the last element filled a chunk, so an empty
        // chunk is never emitted.
        if(lastChunk != null) {
            emit(lastChunk)
        }
    }
}

fun <T> Flow<T>.distinct(): Flow<T> {
    return flow {
        val set = LinkedHashSet<T>()
        collect {
            if(set.add(it)) {
                emit(it)
            }
        }
    }
}

fun <T> MutableStateFlow<T>.accumulateAndGet(x: T, accumulator: (T, T) -> T): T {
    var qId = value
    // The accumulator may run several times under contention; for example, with value 3, x 4 and
    // addition, the new value 7 is stored and returned.
    var nValue = accumulator.invoke(qId, x)
    while (!this.compareAndSet(qId, nValue)) {
        qId = value
        nValue = accumulator.invoke(qId, x)
    }
    return nValue
}

/**
 * Writes update only while the current value passes expected, and returns false as soon as a
 * re-read value fails it.
 */
fun <T> MutableStateFlow<T>.compareAndSet(expected: (T) -> Boolean, update: T): Boolean {
    var qId = value
    if(!expected(qId)) {
        return false
    }
    while (!this.compareAndSet(qId, update)) {
        qId = value
        if(!expected(qId)) {
            return false
        }
    }
    return true
}

fun MutableStateFlow<Int>.decrementAndGet(): Int {
    var qId = value
    var nQId = qId -1
    while (!this.compareAndSet(qId, nQId)) {
        qId = value
        nQId = qId -1
    }
    return nQId;
}

fun CancellableContinuation<*>.ensureActive() {
    // Calls cancel when the continuation is no longer active.
    if(!isActive) {
        cancel()
    }
}

fun <T> MutableStateFlow<T>.getAndAccumulate(x: T, accumulator: (T, T) -> T): T {
     var qId = value
     while (!this.compareAndSet(qId, accumulator.invoke(qId, x))) {
         qId = value
     }
    // Returns the value before accumulation; with value 3, x 4 and addition, 7 is stored and 3 is
    // returned.
    return qId
}



fun MutableStateFlow<Int>.getAndIncrement(): Int {
    var qId = value
    while (!this.compareAndSet(qId, qId +1)) {
        qId = value
    }
    // Returns the old value, unlike incrementAndGet, which returns the incremented one.
    return qId
}

fun <T> MutableStateFlow<T>.getAndSet(x: T): T {
    var qId = value
    while (!this.compareAndSet(qId, x)) {
        qId = value
    }
    // Returns the value that was replaced.
    return qId
}

fun MutableStateFlow<Int>.incrementAndGet(): Int {
    var qId = value
    var nQId = qId +1
    while (!this.compareAndSet(qId, nQId)) {
        qId = value
        nQId = qId +1
    }
    return nQId
}
