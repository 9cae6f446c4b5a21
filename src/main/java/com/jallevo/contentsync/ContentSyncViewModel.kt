/*
 * Exposes read-only LiveData of ContentSyncState that follows both the diff channel's subscription
 * state and the network state. The two Rx sources are combined and debounced. The result is
 * collected as a Flow in viewModelScope, so updates stop when the view model is cleared.
 */
package com.jallevo.contentsync

import androidx.lifecycle.LiveData
import com.jallevo.networking.NetworkState
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.RxUtils
import com.jallevo.utils.state.RxStateHolder
import rx.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.onEach

public class ContentSyncViewModel(
    subscriptionManager: SubscriptionManager,
    networkStateProvider: RxStateHolder<NetworkState>,
) : ViewModel() {

    private val mutableState = MutableLiveData<ContentSyncState>()
    public val state: LiveData<ContentSyncState> = LiveDataUtils.readOnly(mutableState)

    init {
        // combineLatest emits only after both sources have emitted at least once. debounce drops
        // states replaced within two seconds, and onBackpressureLatest keeps only the newest
        // pending state.
        val stateUpdates = Observable.combineLatest(
            subscriptionManager.state(DiffChannel::class.java),
            networkStateProvider.state()
        ) { channelState: SubscriptionChannelState, networkState: NetworkState ->
            ContentSyncState(channelState, networkState)

        }
            .debounce(2L, TimeUnit.SECONDS)
            .onBackpressureLatest()
        RxUtils.asFlow(stateUpdates).onEach { state -> mutableState.value = state }
            .launchIn(viewModelScope)
    }
}
