/*
 * Adds pool acquisition that a CancellationSignal can abort, and a helper that shifts a ranged
 * key's start.
 */
@file:JvmName("DocumentDescriptorProviderKt")

package com.jallevo.content

import android.os.CancellationSignal
import android.os.OperationCanceledException
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

private fun <T> obtain(pool: ObjectPool<T>, timeout: Duration, signal: CancellationSignal? = null): T {
    signal?.let {
        signal.throwIfCanceled()
        // The cancel listener interrupts this blocked thread to end the pool wait early.
        val thread = Thread.currentThread();
        // Interrupt the waiting thread when the operation gets cancelled.
        signal.setOnCancelListener {
            thread.interrupt()
        }

        try {
            return pool.obtain(timeout.inWholeNanoseconds, TimeUnit.NANOSECONDS)
        } catch (e: InterruptedException) {
            // Only an interrupt caused by cancellation becomes OperationCanceledException; other
            // interrupts are rethrown.
            if (signal.isCanceled) {
                throw OperationCanceledException()
            }
            throw e
        } finally {
            // Cleared so a later cancel cannot interrupt this thread once it has moved on.
            signal.setOnCancelListener(null)
        }
    }
    return pool.obtain(timeout.inWholeNanoseconds, TimeUnit.NANOSECONDS)
}

@JvmName("obtainFrom")
internal fun <T> ObjectPool<T>.obtain(timeout: Duration, signal: CancellationSignal? = null): T =
    obtain(this, timeout, signal)

internal fun RangedContentKey.withOffset(offset: Long): RangedContentKey {
    if (offset == 0L) return this
    require(offset > 0) { "Negative offset $offset." }
    // For range 100..199 and offset 10, the result is 110..199; the end never moves.
    val start = contentRange.start + offset
    val end = contentRange.last
    return withRange(LongRange(start, end))
}
