/*
 * Keeps the diff subscription channel active only while task execution reports connected. The
 * state is debounced so brief flips do not toggle the channel. collectLatest cancels the running
 * activation whenever a newer state arrives.
 */
package com.jallevo.tasks

import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.task.InitializationAction
import com.jallevo.task.TaskManager
import com.jallevo.utils.RxUtils
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import javax.inject.Provider

internal class DiffActivationTaskInitializationAction(
    val subscriptionManager: Provider<SubscriptionManager>,
) : InitializationAction<TaskManager> {
    override suspend fun invoke(manager: TaskManager) {
        val subscriptions = subscriptionManager.get()
        // Keeps the diff channel active while collected, without emitting any entries.
        val diffActivationFlow = RxUtils.asFlow(
            subscriptions.activate(DiffChannel::class.java).onBackpressureDrop().skipWhile { true }
        ).conflate()
        // A state must hold for 2 s if connected and 5 s if not; for example, true at 0 s, false
        // at 1 s and true at 3 s drop the false, and true is passed on at 5 s.
        manager.taskExecutionState
            .debounce { connected -> (if (connected) 2 else 5).seconds.inWholeMilliseconds }
            .collectLatest { connected ->
                if (connected) {
                    // Suspends until collectLatest cancels it, because this flow never emits.
                    diffActivationFlow.collect()
                }
            }
    }
}
