/*
 * Turns file-operation diff events into a reload signal for album data sets. Each invoke monitors
 * the diff channel, keeps file operations, expands each into its old and new metadata and passes
 * them through filterWith with the rule. It then drops back-to-back repeats, maps each item to
 * Unit and returns a conflated Flow, so a slow collector holds at most one pending signal.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.utils.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import rx.Observable
import javax.inject.Provider

@Files
internal class AlbumsReloadTriggerFactory(
    val subscriptionManager: Provider<SubscriptionManager>
) : (AlbumRule) -> Flow<Any> {
    override fun invoke(dataSpec: AlbumRule): Flow<Any> {
        // The provider is resolved on every invoke, so each returned Flow has its own monitor
        // subscription.
        val subscription = subscriptionManager.get().monitor(DiffChannel::class.java)
        return subscription
            .filter { it.eventType.isFileOperation() }
            .flatMap { event ->
                event as FileOperationDiffEntry
                // Emit both the previous and the current metadata when the entry was changed.
                event.metadataBefore?.let { original ->
                    Observable.just(original, event.metadata)
                } ?: Observable.just(event.metadata)
            }
            .filterWith(dataSpec)
            .distinctUntilChanged()
            .map { }
            .asFlow()
            .conflate()
    }

}
