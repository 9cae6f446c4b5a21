/*
 * Decides whether a failure is retried, and the delay before retrying.
 */
package com.jallevo.subscriptions;

interface RetryStrategy {

    boolean shouldRetry(Throwable throwable, int lastAttemptNumber);

    long retryAfter(Throwable throwable, int lastAttemptNumber);

}
