/*
 * Builds the default NetworkStateProvider by layering the callback strategy inside a doze-aware
 * wrapper, then inside an error-retrying wrapper. The retry wrapper takes a retry delay function
 * and an optional handler for background errors. The default delay grows exponentially.
 */
package com.jallevo.networking

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

public val NetworkStateProvider.Companion.exponentialBackoffStrategy: (error: Throwable, attemptNumber: Long) -> Duration
    get() = ExponentialBackoffStrategy

public operator fun NetworkStateProvider.Companion.invoke(
    context: Context,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    retryStrategy: (error: Throwable, attemptNumber: Long) -> Duration = exponentialBackoffStrategy,
    backgroundErrorHandler: ((error: Throwable) -> Unit)? = null,
): NetworkStateProvider {
    // Only the application context is passed down, so the long-lived provider holds no
    // shorter-lived context.
    val applicationContext = context.applicationContext
    val strategy: NetworkStateProvider = NetworkCallbackApiStrategy(applicationContext, coroutineDispatcher).let {
        DozeAwareNetworkCallbackStrategy(applicationContext, it)
    }

    return ErrorRetryingStrategy(strategy, retryStrategy, backgroundErrorHandler)
}

/**
 * The delay is 10 × 2^attempt seconds, and the error is ignored. For example, attempt 0 gives 10s,
 * 1 gives 20s and 3 gives 80s. The Long attempt is narrowed with toInt() before pow.
 */
private val ExponentialBackoffStrategy: (error: Throwable, attemptNumber: Long) -> Duration = { _, until ->
    (10f * 2f.pow(until.toInt())).toLong().seconds
}
