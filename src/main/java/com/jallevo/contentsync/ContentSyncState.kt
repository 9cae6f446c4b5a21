package com.jallevo.contentsync

import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.networking.NetworkState
import com.jallevo.subscriptions.SubscriptionChannelState

public data class ContentSyncState(
    public val channelState: SubscriptionChannelState,
    public val networkState: NetworkState
) {
    /**
     * Evaluated once at construction and true only while catching up beyond the threshold, e.g.
     * latest 1200, current 600, threshold 500: 600 > 500.
     */
    public val isOutOfSync: Boolean =
        channelState.latestEventId() - channelState.currentEventId() >
                PropertyProvider.get(RuntimeProperties, OutOfSyncThreshold) &&
                channelState.isCatchingUp

    public val isOffline: Boolean = !networkState.isConnected
}
