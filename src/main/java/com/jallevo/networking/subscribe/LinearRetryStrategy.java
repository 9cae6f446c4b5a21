/*
 * Allows a failed subscription call to be retried only on network errors while the device reports
 * a connection, at most three times, with a delay that grows by 5 per attempt.
 */
package com.jallevo.networking.subscribe;

import android.support.annotation.NonNull;

import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.utils.PCloudIOUtils;

import javax.inject.Inject;

public class LinearRetryStrategy implements RetryStrategy {
    private static final int MAX_RETRIES = 3;
    private static final int INITIAL_DELAY = 5;
    private NetworkStateObserver networkStateObserver;

    @Inject
    public LinearRetryStrategy(NetworkStateObserver networkStateObserver){
        this.networkStateObserver = networkStateObserver;
    }

    @Override
    public boolean shouldRetry(@NonNull Throwable error, int retryCount) {
        // Only retryCount 0, 1 and 2 pass. A non-network error or a lost connection stops retrying
        // at once.
        return retryCount < MAX_RETRIES
                && PCloudIOUtils.isNetworkError(error)
                && networkStateObserver.isConnected();
    }

    @Override
    public long retryAfter(@NonNull Throwable error, int retryCount) {
        // The delay grows linearly: retryCount 0 gives 5, 1 gives 10 and 2 gives 15.
        return INITIAL_DELAY + retryCount * 5L;
    }
}
