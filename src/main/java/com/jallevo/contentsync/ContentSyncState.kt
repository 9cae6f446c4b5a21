/*
 * Works out from a subscription channel state and a network state whether files are out of sync or
 * the device is offline, and shows the result in a banner.
 */
package com.jallevo.contentsync

import android.content.Intent
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.networking.NetworkState
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.ui.content.sync.R
import com.jallevo.widget.BannerLayout

public data class ContentSyncState(
    public val channelState: SubscriptionChannelState,
    public val networkState: NetworkState
) {
    /**
     * Computed once when the state is built. It is true only while catching up and the event-id
     * gap is above the threshold: with a threshold of 500, latest 1000 and current 400 give a gap
     * of 600, so it is true.
     */
    public val isOutOfSync: Boolean =
        channelState.latestEventId() - channelState.currentEventId() >
                PropertyProvider.get(RuntimeProperties, OutOfSyncThreshold) &&
                channelState.isCatchingUp

    public val isOffline: Boolean = !networkState.isConnected
}

/**
 * Offline takes priority. It picks the offline message and the Wi-Fi action, which is cleared to
 * null otherwise.
 */
fun BannerLayout.bindToContentSyncMode(state: ContentSyncState) {
    toggle(state.isOutOfSync || state.isOffline)
    showAction = state.isOffline
    setActionOnClickListener(if (state.isOffline) { _ -> openWifiSettings() } else null)
    setIconResource(R.drawable.cloud_sync_outline)
    setMessageText(if (state.isOffline) R.string.label_offline_files_outdated else R.string.label_updating_files_outdated)
}

private fun BannerLayout.openWifiSettings() {
    context.startActivity(Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
