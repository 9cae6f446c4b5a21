/*
 * Activates each subscription channel whenever the application leaves the background, and retries
 * a channel while its activation ends in a network error. Each channel gets a state snapshot and a
 * cold activation flow, which together form a retry flow. All retry flows are merged and run under
 * collectLatest on the foreground flag, so going to the background cancels them and returning to
 * the foreground starts them again. invoke suspends until its caller is cancelled.
 */
package com.jallevo.subscriptions

import com.jallevo.ApplicationState
import com.jallevo.graph.UserScope
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.isActive

@UserScope
class ActivateChannelsInitializationAction(
    private val applicationStateProvider: StateFlow<ApplicationState>
) : SubscriptionsInitializationAction {

    override suspend operator fun invoke(manager: SubscriptionManager) {
        coroutineScope {
            val flows = manager.subscriptionChannels().map {
                // stateIn with this scope suspends until the first state arrives, then keeps the
                // latest value for the emit on completion below.
                val stateFlow = RxUtils.asFlow(manager.state(it)).stateIn(this)
                // skipWhile { true } drops every activation item, so only completion or an error
                // passes on.
                val activationFlow =
                    RxUtils.asFlow(manager.activate(it).skipWhile { true })
                        .conflate()

                val fixedActivationFlow = activationFlow.transform<Any?, SubscriptionChannelState> {
                    // Activation values are dropped.
                }.onCompletion {
                    // Emit the current state when activations complete.
                    emit(stateFlow.value)
                }

                flow<Unit> {
                    if (!isActive) return@flow
                    // Repeat on network errors,
                    // so the activations continue after the network recovers.
                    while (true) {
                        // Each first() collects the cold flow again, which starts a new
                        // activation, and returns the state emitted when that activation
                        // completes.
                        val state = fixedActivationFlow.first()
                        if (state.channelState() != ChannelState.ERROR) break
                        val error = state.error()!!
                        if (!PCloudIOUtils.isNetworkError(error) || !isActive) break
                    }
                }
            }

            // Concurrency equals the channel count, so every channel's retry loop runs at once.
            val reactivationFlow = flows.asFlow().flattenMerge(flows.size)

            applicationStateProvider.map { it != ApplicationState.IN_BACKGROUND }
                .distinctUntilChanged().collectLatest {
                    if (it) {
                        reactivationFlow.collect()
                    }
                }
        }
    }
}
