/*
 * Holds the signed-in account and exposes the DiffChannel subscription state to the UI. It also
 * logs sync errors other than network failures and starts forced retries. The Rx state stream
 * becomes a StateFlow that starts null and collects eagerly in viewModelScope. Both the collection
 * and any retry stop when the ViewModel is cleared.
 */
package com.jallevo.ui.initialsync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.account.AccountEntry
import com.jallevo.initialsync.InitialSyncServiceController
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InitialSyncViewModel internal constructor(
        val currentUser: AccountEntry,
        private val subscriptionManager: SubscriptionManager,
        private val initialSyncController: InitialSyncServiceController
) : ViewModel() {

    /**
     * Sets the JVM name of this internal getter to this exact string, whatever the compiling
     * module's name.
     */
    @get:JvmName("getDiffStateFlow\$initialsync_release")
    internal val diffStateFlow: StateFlow<SubscriptionChannelState?> = RxUtils
            .asFlow(subscriptionManager.state(DiffChannel::class.java))
            .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Network errors are dropped. Any other error is wrapped so the logged exception names the
     * initial sync as its context.
     */
    fun reportInitialSyncError(throwable: Throwable) {
        if (!PCloudIOUtils.isNetworkError(throwable)) {
            EventsLogger.default.logException(IllegalStateException("Error during initial sync", throwable))
        }
    }

    fun retryInitialSync() {
        // Each call launches its own coroutine, so calling this twice starts two forced retries.
        viewModelScope.launch {
            initialSyncController.forceRetryInitialSync(subscriptionManager)
        }
    }
}
