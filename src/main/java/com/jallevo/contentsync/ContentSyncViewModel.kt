package com.jallevo.contentsync

import androidx.lifecycle.LiveData
import com.jallevo.networking.NetworkState
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.RxUtils
import com.jallevo.utils.state.RxStateHolder
import unnamed.d0b
import unnamed.j1h
import unnamed.n1h
import unnamed.n56
import unnamed.uha
import java.util.concurrent.TimeUnit

public class ContentSyncViewModel(
    subscriptionManager: SubscriptionManager,
    networkStateProvider: RxStateHolder<NetworkState>,
) : j1h() {

    /**
     * Written only in init; callers observe it through the read-only state wrapper.
     */
    private val mutableState = uha<ContentSyncState>()
    public val state: LiveData<ContentSyncState> = LiveDataUtils.readOnly(mutableState)

    init {
        // Each emitted ContentSyncState pairs a channel state from the DiffChannel subscription
        // with a network state.
        val stateUpdates = d0b.g(
            subscriptionManager.state(DiffChannel::class.java),
            networkStateProvider.state()
        ) { channelState: SubscriptionChannelState, networkState: NetworkState ->
            ContentSyncState(channelState, networkState)

        }
            .q(2L, TimeUnit.SECONDS)
            .n0()
        // Every state that reaches this collector replaces mutableState's value, which state then
        // delivers to observers.
        n56.V(
            n56.a0(RxUtils.asFlow(stateUpdates)) { state -> mutableState.value = state },
            n1h.a(this)
        )
    }
}
