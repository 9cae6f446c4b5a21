/*
 * Decides whether a failed subscription request is retried and how long to wait first. The wait
 * doubles with each attempt. A retry is allowed only for network-type or EOF errors, only below a
 * fixed attempt cap, and only while the observed network state reports a connection.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.NetworkState;
import com.jallevo.utils.PCloudIOUtils;

import java.io.EOFException;

import kotlinx.coroutines.flow.StateFlow;

public final class DefaultRetryStrategy implements RetryStrategy {

    private static final int MAX_RETRIES = 5;
    /**
     * Base delay that retryAfter doubles per attempt.
     */
    private static final long INITIAL_DELAY_MS = 500;

    /**
     * Read on every shouldRetry call, so the decision follows the network state at that moment
     * rather than at construction.
     */
    private final StateFlow<NetworkState> networkStateProvider;

    public DefaultRetryStrategy(StateFlow<NetworkState> networkStateProvider) {
        this.networkStateProvider = networkStateProvider;
    }

    @Override
    public long retryAfter(Throwable error, int retryCount) {
        // The error is ignored and the delay depends only on the count, 500 times 2 to the power
        // retryCount. For counts 0 to 4, the only ones shouldRetry accepts, this gives 500, 1000,
        // 2000, 4000 and 8000 ms.
        return INITIAL_DELAY_MS * (long)Math.pow(2, retryCount);
    }

    @Override
    public boolean shouldRetry(Throwable error, int retryCount) {
        // The checks short-circuit in order: the cheap count test first, then the error class,
        // then the current network value. For example, a count of 5 returns false before the error
        // is looked at.
        return retryCount < MAX_RETRIES
                && (PCloudIOUtils.isNetworkError(error) || error instanceof EOFException)
                && networkStateProvider.getValue().isConnected();
    }
}
