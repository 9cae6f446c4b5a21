/*
 * Builds the reload trigger for artist data sets from file-operation diff events. For each rule it
 * monitors the diff channel and turns each file operation into its previous and current metadata.
 * Both go through filterWith with the rule, and consecutive duplicates are dropped. Each remaining
 * item becomes a Unit signal in a conflated Flow that keeps only the latest pending value.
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
internal class ArtistsReloadTriggerFactory(
    val subscriptionManager: Provider<SubscriptionManager>
) : (ArtistRule) -> Flow<Any> {
    override fun invoke(dataSpec: ArtistRule): Flow<Any> {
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
