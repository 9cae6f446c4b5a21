/*
 * Supplies share data sets that reload when the subscription manager reports share changes. It
 * delegates to ReloadingDataSetProvider, passing the loader and a trigger builder. That builder
 * turns diff-channel events for regular or business share operations into share entries, narrows
 * them by the lambda's argument, and exposes them as a conflated Flow.
 */
package com.jallevo.dataset

import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.ShareDiffEntry
import com.jallevo.utils.RxUtils
import rx.Observable
import kotlinx.coroutines.flow.conflate

internal class SharesDataSetProvider(
    private val dataSetLoader: DataSetLoader<ShareDataSet, ShareDataSetRule>,
    private val subscriptionManager: SubscriptionManager
) : DataSetProvider<ShareDataSet, ShareDataSetRule> by ReloadingDataSetProvider(
    dataSetLoader,
    {
        /**
         * The cast below assumes that every event passing this filter is a ShareDiffEntry; any
         * other type throws ClassCastException.
         */
        subscriptionManager.monitor(DiffChannel::class.java)
            .filter { it.eventType.isRegularShareOperation() || it.eventType.isBusinessShareOperation() }
            .map { it as ShareDiffEntry }
            .flatMap { entry ->
                val shareReceivedEntry = entry.shareEntry
                // When a pending entry is present, it is emitted before the received entry.
                val operation = when(val shareLoadedEntry = entry.pendingShareEntry) {
                    null -> Observable.just(shareReceivedEntry)
                    else -> Observable.just(shareLoadedEntry, shareReceivedEntry)
                }
                operation
            }
            .run { SharesDataSetProviderKt.filterByRule(this, it) }
            .onBackpressureLatest()
            .run(RxUtils::asFlow)
            .conflate()
    }
)
