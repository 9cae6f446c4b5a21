/*
 * Exposes read-only LiveData of ContentSyncState, built from the diff channel's subscription state
 * and the network state. The two Rx streams are combined, debounced, turned into a Flow and
 * collected in viewModelScope, so collection stops when the ViewModel is cleared.
 */
package com.jallevo.navigation.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.networking.NetworkState
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.RxUtils
import com.jallevo.utils.state.RxStateHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.MutableLiveData
import rx.Observable

class ContentSyncViewModel(
        subscriptionManager: SubscriptionManager,
        networkStateProvider: RxStateHolder<NetworkState>
) : ViewModel() {

    private val mutableState: MutableLiveData<ContentSyncState> = MutableLiveData()

    val state: LiveData<ContentSyncState> = LiveDataUtils.readOnly(mutableState)

    init {
        val channelStates = subscriptionManager.state(DiffChannel::class.java)
        val networkStates = networkStateProvider.state()
        // combineLatest emits only after both sources have emitted once, then again on each change
        // of either. debounce waits for 2 quiet seconds and passes on only the last state.
        // onBackpressureLatest drops older states if the collector lags.
        val syncStates = Observable.combineLatest(channelStates, networkStates) { channelState: SubscriptionChannelState?, networkState: NetworkState? -> ContentSyncState(channelState!!, networkState!!) }
                .debounce(2, TimeUnit.SECONDS)
                .onBackpressureLatest()
        RxUtils.asFlow(syncStates)
                .onEach { state -> mutableState.value = state }
                .launchIn(viewModelScope)
    }
}
