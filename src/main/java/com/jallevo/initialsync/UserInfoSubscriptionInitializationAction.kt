/*
 * Watches the DiffChannel subscription state and, when it changes from a first-run state to a
 * non-first-run one, refreshes the account details, with any refresh error turned into completion
 * so collection keeps going. The scan pairs each state with the one before it so that change can
 * be detected.
 */
package com.jallevo.initialsync

import com.jallevo.graph.UserScope
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.SubscriptionsInitializationAction
import com.jallevo.user.UserManager
import com.jallevo.utils.asFlow
import com.jallevo.utils.suspendAwait
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.scan

@UserScope
class UserInfoSubscriptionInitializationAction(private val userManager: UserManager) :
        SubscriptionsInitializationAction {
    override suspend fun invoke(subscriptionManager: SubscriptionManager) {
        // The scan first emits its (null, null) seed, which never triggers a refresh, and
        // collectLatest cancels a refresh still awaiting once a newer state arrives.
        subscriptionManager.state(DiffChannel::class.java)
                .asFlow()
                .scan(Pair<SubscriptionChannelState?, SubscriptionChannelState?>(null, null)) { pair, s ->
                    Pair(pair.second, s)
                }
                .collectLatest {
                    val previous = it.first
                    val current = it.second
                    // Check if we just finished the FIRST (initial) full sync.
                    if (previous != null && previous.firstRun() && current != null
                            && !current.firstRun()) {
                        // Refresh the account details from the back-end.
                        userManager.refreshAccountDetails(true).onErrorComplete().suspendAwait()
                    }
                }
    }
}
