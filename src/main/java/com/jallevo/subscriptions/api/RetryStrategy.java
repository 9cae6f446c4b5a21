package com.jallevo.subscriptions.api;

import android.support.annotation.NonNull;

/**
 * Represents a strategy for retrying operations that have resulted in an error.
 */
interface RetryStrategy {

    /**
     * Should return true when the operation should be retried, false otherwise.
     * @param throwable The error received from the last operation.
     * @param attempt The attempt number of the retried operation.
     * @return {@code true} when the operation should be retried, {@code false} otherwise.
     */
    boolean shouldRetry(@NonNull Throwable throwable, int attempt);

    /**
     * Hint for the delay after which the operation should be retried.
     * @param throwable The error received from the last operation.
     * @param attempt The attempt number of the retried operation.
     * @return The suggested time delay after which the next attempt should be made. Cannot be
     * negative. A zero value means there will be no wait between attempts.
     */
    long retryAfter(@NonNull Throwable throwable, int attempt);
}
