/*
 * Turns diff-channel file and folder events into a reload signal for one FileDataSetRule. Each
 * event's current and previous metadata pass through the rule's filters. When the rule has
 * CryptoRootsOnly, crypto-root state changes also trigger a reload. Only the latest pending signal
 * is kept.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.crypto.CryptoManager
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.utils.RxUtils
import rx.Observable
import kotlinx.coroutines.flow.Flow
import javax.inject.Provider
import kotlinx.coroutines.flow.conflate

@Files
class FileDiffReloadTriggerFactory(val subscriptionManager: Provider<SubscriptionManager>,
                                   val cryptoManager: Provider<CryptoManager>) : (FileDataSetRule) -> Flow<Any> {

    override fun invoke(dataSpec: FileDataSetRule): Flow<Any> {
        return RxUtils.asFlow(subscriptionManager.get().monitor(DiffChannel::class.java)
                .filter {
                    it.eventType.isFileOrFolderOperation
                }
                .flatMap {
                    val entry = (it as FileOperationDiffEntry)
                    val metadata = entry.metadata
                    val beforeMetadata = entry.metadataBefore
                    // When a previous state exists, both states are tested, so an entry that
                    // matches the rule before or after the change still triggers a reload.
                    beforeMetadata?.let {
                        Observable.just(beforeMetadata, metadata)
                    } ?: Observable.just(metadata)
                }
                .filterWith(dataSpec)
                .filterByFolderMountsOnly(dataSpec)
                .let { folderEventsStream ->
                    if (dataSpec.filters.contains(CryptoRootsOnly.INSTANCE)) {
                        // skip(1) drops the first crypto-root state, so only later changes fire.
                        // distinctUntilChanged ignores repeated equal states.
                        Observable.merge(folderEventsStream, cryptoManager.get().cryptoRoots().state().skip(1).distinctUntilChanged())
                    } else {
                        folderEventsStream
                    }
                }
                .onBackpressureLatest()
                .map {
                    Unit
                }).conflate()
    }
}
