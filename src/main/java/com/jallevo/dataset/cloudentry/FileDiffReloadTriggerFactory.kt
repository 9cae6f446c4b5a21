package com.jallevo.dataset.cloudentry

import com.jallevo.crypto.CryptoManager
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.utils.RxUtils
import unnamed.d0b
import unnamed.f56
import unnamed.klc
import unnamed.n56

@Files
class FileDiffReloadTriggerFactory(val subscriptionManager: klc<SubscriptionManager>,
                                   val cryptoManager: klc<CryptoManager>) : (FileDataSetRule) -> f56<Any> {

    override fun invoke(dataSpec: FileDataSetRule): f56<Any> {
        return n56.p(RxUtils.asFlow(subscriptionManager.get().monitor(DiffChannel::class.java)
                .I {
                    it.eventType.isFileOrFolderOperation
                }
                .L {
                    // The cast relies on the filter above, which only passes file or folder
                    // operation events.
                    val entry = (it as FileOperationDiffEntry)
                    val metadata = entry.metadata
                    val beforeMetadata = entry.metadataBefore
                    // When the entry has no before-metadata, only the current metadata is used.
                    beforeMetadata?.let {
                        d0b.Y(beforeMetadata, metadata)
                    } ?: d0b.X(metadata)
                }
                .filterWith(dataSpec)
                .filterByFolderMountsOnly(dataSpec)
                .let { folderEventsStream ->
                    if (dataSpec.filters.contains(CryptoRootsOnly)) {
                        d0b.f0(folderEventsStream, cryptoManager.get().cryptoRoots().state().E0(1).w())
                    } else {
                        folderEventsStream
                    }
                }
                .n0()
                .b0 {
                    // Every event becomes Unit, so subscribers learn only that a reload is due,
                    // not what changed.
                    Unit
                }))
    }
}
