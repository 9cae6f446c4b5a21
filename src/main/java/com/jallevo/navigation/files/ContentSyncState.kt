/*
 * Snapshot that pairs the subscription channel state with the network state, with its flags
 * computed once at construction.
 */
package com.jallevo.navigation.files

import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.navigation.files.OutOfSyncThreshold
import com.jallevo.networking.NetworkState
import com.jallevo.subscriptions.SubscriptionChannelState

data class ContentSyncState(
        val channelState: SubscriptionChannelState,
        val networkState: NetworkState
) {

    /**
     * Out of sync needs both a gap above the runtime threshold and catching up. For example,
     * latest 150, current 100 and threshold 30 give a gap of 50, which is true only while catching
     * up.
     */
    val isOutOfSync: Boolean = channelState.latestEventId() - channelState.currentEventId() > PropertyProvider.get(RuntimeProperties, OutOfSyncThreshold)
            && channelState.isCatchingUp

    val isOffline: Boolean = !networkState.isConnected
}
