package com.jallevo.account

import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * maxRetries of 2 allows three attempts, waiting backOff(0) then backOff(1); the last or a
 * non-retryable failure is rethrown.
 */
private suspend inline fun <R> executeWithRetry(
    maxRetries: Int,
    backOff: (Int) -> Duration = ExponentialBackOff,
    shouldRetry: (Throwable) -> Boolean = { true },
    block: () -> R,
): R {
    var retryCount = 0
    while (retryCount <= maxRetries) {
        try {
            return block()
        } catch (cause: Throwable) {
            if (retryCount == maxRetries || !shouldRetry(cause)) {
                throw cause
            }
            val nextDelay = backOff(retryCount)
            delay(nextDelay)
        }
        retryCount++
    }
    throw Unreachable
}
