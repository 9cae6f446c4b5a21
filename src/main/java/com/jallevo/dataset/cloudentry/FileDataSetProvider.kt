/*
 * Serves dataset streams for file rules by wrapping a ReloadingDataSetProvider: the loader defers
 * a call for each rule, and the triggers from every injected factory are merged and conflated into
 * one reload signal. Each stream from getDataSetStream waits before emitting until the diff
 * channel state is past its first run and not upgrading. That state comes from SubscriptionManager
 * and is held as an eagerly shared StateFlow in the user session scope.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.ReloadingDataSetProvider
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.User
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.utils.RxUtils
import com.jallevo.utils.SLog
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

@UserScope
internal class FileDataSetProvider<T : Any, R : FileDataSetRule>(
        private val dataSetLoader: DataSetLoader<T, R>,
        @Files triggerFactories: Set<@JvmSuppressWildcards (FileDataSetRule) -> Flow<Any>>,
        @User userSessionScope: CoroutineScope,
        subscriptionManager: javax.inject.Provider<SubscriptionManager>
) : DataSetProvider<T, R> {

    private val delegate: DataSetProvider<T, R> = ReloadingDataSetProvider(
            { dataSpec ->
                val call = dataSetLoader.defer(dataSpec)
                suspend { call.load() as T }
            },
            { dataSpec ->
                triggerFactories.map { it(dataSpec) }.merge().conflate()
            }
    )

    // True once the diff channel is past its first run and not upgrading.
    private val diffWaitingFlow by lazy {
        // Because this is lazy, the subscription to the diff channel starts on the first stream
        // collection, not when the provider is built.
        RxUtils.asFlow(subscriptionManager.get().state(DiffChannel::class.java))
                .map { !it.firstRun() && !it.isUpgrading }
                .stateIn(userSessionScope, SharingStarted.Eagerly, false)
    }

    override fun getDataSetStream(rule: R) = delegate.getDataSetStream(rule)
            .onStart {
                // Reading value first skips suspending when the diff is already ready. Otherwise
                // first { it } suspends until a true value arrives, so loading stays paused while
                // the state is false.
                if (!diffWaitingFlow.value) {
                    diffWaitingFlow.first { it }
                    SLog.d("FileDataSetProvider", "Diff loaded, resuming loading...")
                }
            }
}
