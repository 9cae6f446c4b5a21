/*
 * Waits for a picker session to finish by polling the operator until it reports media items set,
 * which is the only path that returns true. Null polling results are retried with growing delays,
 * while other results wait the interval from their polling config. Two deadlines bound the wait:
 * the caller's expireTime, turned into a monotonic time mark at the start, and a poll deadline
 * fixed from the first polling config. Timeouts, operator exceptions and cancellation all end in
 * false.
 */
package com.jallevo.backups

import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class GooglePickerSessionMonitorImpl(
    private val operator: GooglePickerSessionOperator,
) : GooglePickerSessionMonitor {

    override suspend fun awaitPickerResolution(
        pickerId: String,
        clientId: String,
        expireTime: Instant?,
    ): Boolean {
        // The session's expiry time as a point on the monotonic clock, the user deadline below.
        val timeout: ComparableTimeMark? = expireTime?.let { TimeSource.Monotonic.markNow() + (it - Clock.System.now()) }
        try {
            var deadline: ComparableTimeMark? = null
            var attempts = 0
            while (coroutineContext.isActive) {
                val pollingData = operator.getPollingData(clientId, pickerId)
                if (pollingData == null) {
                    // Null results are retried twice, after 500 ms and then 5000 ms, and a third
                    // null returns false; attempts is never reset by non-null results.
                    if (attempts < MaxRetryAttempts) {
                        delayBeforeRetry(attempts++)
                    } else {
                        return false
                    }
                } else if (pollingData.mediaItemsSet) {
                    return true
                } else {
                    var pollInterval = 0.seconds
                    pollingData.pollingConfig?.let { pollingConfig ->
                        if (deadline == null) {
                            deadline = TimeSource.Monotonic.markNow() +
                                    pollingConfig.timeoutIn
                        }
                        pollInterval = pollingConfig.pollInterval
                    }

                    val nextCheckMark = TimeSource.Monotonic.markNow() + pollInterval
                    // Deadlines are compared with the next poll time, so with a 5 s interval and 3
                    // s left the wait stops now instead of sleeping past it.
                    val userDeadlineReached = timeout != null && timeout <= nextCheckMark
                    val pollDeadlineReached = deadline != null && deadline!! <= nextCheckMark

                    if (userDeadlineReached || pollDeadlineReached) {
                        // Fail early instead of delaying past either deadline
                        throw TimeoutException()
                    } else {
                        delay(pollInterval)
                    }
                }
            }
        } catch (ex: Exception) {
            return false
        }

        // Reached only once the coroutine is no longer active.
        return false
    }

    /**
     * Waits 500 ms times 10 to the power of retryIndex: 500 ms for index 0, 5000 ms for index 1.
     */
    private suspend fun delayBeforeRetry(retryIndex: Int) {
        var delay = BaseRetryDelay
        repeat(retryIndex) {
            delay *= NextRetryDelayMultiplier
        }
        delay(delay)
    }

    companion object {
        private const val NextRetryDelayMultiplier = 10L
        private const val BaseRetryDelay = 500L
        private const val MaxRetryAttempts = 2
    }
}
