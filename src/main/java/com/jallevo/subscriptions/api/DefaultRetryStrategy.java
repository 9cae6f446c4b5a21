/*
 * Retries only network errors and EOFException, at most three times, with each delay ten seconds
 * longer than the one before.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.NonNull;

import com.jallevo.utils.PCloudIOUtils;

import java.io.EOFException;

import javax.inject.Inject;

class DefaultRetryStrategy implements RetryStrategy {

    private static final int INITIAL_DELAY = 5;
    private static final int MAX_RETRIES = 3;


    @Inject
    DefaultRetryStrategy() {
    }

    @Override
    public boolean shouldRetry(@NonNull Throwable error, int retryCount) {
        return retryCount < MAX_RETRIES && (PCloudIOUtils.isNetworkError(error) || error instanceof EOFException);
    }

    @Override
    public long retryAfter(@NonNull Throwable error, int retryCount) {
        // retryCount 0, 1 and 2 give 5, 15 and 25 seconds; at 3, shouldRetry already refuses.
        return INITIAL_DELAY + retryCount * 2 * INITIAL_DELAY;
    }
}
