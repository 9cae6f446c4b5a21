/*
 * Holds the signed-in account for the initial sync screen, mirrors the subscription manager's diff
 * channel state as a StateFlow, and passes retry requests to the sync controller.
 */
package com.jallevo.initialsync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.account.AccountEntry
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InitialSyncViewModel internal constructor(
    val currentUser: AccountEntry,
    private val subscriptionManager: SubscriptionManager,
    private val initialSyncController: InitialSyncServiceController
) : ViewModel() {

    /**
     * The Rx stream is shared eagerly in viewModelScope, so collection starts when the ViewModel
     * is created and the value stays null until the first state arrives.
     */
    @get:JvmName("getDiffStateFlow\$pcloud_ui_release")
    internal val diffStateFlow = RxUtils.asFlow(subscriptionManager.state(DiffChannel::class.java))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun retryInitialSync() {
        viewModelScope.launch {
            // The controller also receives the subscription manager.
            initialSyncController.forceRetryInitialSync(subscriptionManager)
        }
    }
}
