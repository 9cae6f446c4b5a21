/*
 * Gives each FileRequestDataSetRule a stream of FileRequestDataSet values by handing the rule to a
 * ReloadingDataSetProvider that the constructor builds. That provider gets the loader and a
 * function that turns, for each rule, FileRequestsChannel events into a flow of FileRequest values
 * narrowed by the rule's filters. The Rx stream is bridged to a Kotlin Flow through
 * RxUtils.asFlow.
 */
package com.jallevo.dataset;

import com.jallevo.links.model.FileRequest;
import com.jallevo.subscriptions.FileRequestEvent;
import com.jallevo.subscriptions.FileRequestsChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.RxUtils;

import kotlin.jvm.functions.Function1;
import rx.Observable;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Provider;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileRequestDataSetProvider implements DataSetProvider<FileRequestDataSet, FileRequestDataSetRule> {
    private final ReloadingDataSetProvider<FileRequestDataSet, FileRequestDataSetRule> reloadingDataSetProvider;
    private final DataSetLoader<FileRequestDataSet, FileRequestDataSetRule> dataSetLoader;
    private final Provider<SubscriptionManager> subscriptionManager;

    @Override
    public Flow<FileRequestDataSet> getDataSetStream(FileRequestDataSetRule rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        // Only delegates, so all loading and reload behaviour comes from reloadingDataSetProvider.
        return this.reloadingDataSetProvider.getDataSetStream(rule);
    }

    public FileRequestDataSetProvider(DataSetLoader<FileRequestDataSet, FileRequestDataSetRule> dataSetLoader, final Provider<SubscriptionManager> subscriptionManager) {
        Intrinsics.checkNotNullParameter(dataSetLoader, "dataSetLoader");
        Intrinsics.checkNotNullParameter(subscriptionManager, "subscriptionManager");
        // The data set is reloaded whenever a file request event passes the rule's filters.
        this.reloadingDataSetProvider = new ReloadingDataSetProvider<>(dataSetLoader, (Function1<FileRequestDataSetRule, Flow>) dataSpec -> {
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            // subscriptionManager.get() is called inside the function, so the SubscriptionManager
            // is looked up each time a trigger flow is built for a rule, not when this provider is
            // constructed.
            Observable events = subscriptionManager.get().monitor(FileRequestsChannel.class);
            Observable requests = events.map(event -> ((FileRequestEvent) event).getRequest());
            Intrinsics.checkNotNullExpressionValue(requests, "map(...)");
            // onBackpressureLatest on the Rx side and conflate on the Flow side both keep only the
            // newest request when the consumer is slow, so a burst of events collapses to the
            // latest one instead of queueing.
            Observable<FileRequest> latestRequests = FileRequestFiltersKt.filterBy(requests, dataSpec.getFilters()).onBackpressureLatest();
            Intrinsics.checkNotNullExpressionValue(latestRequests, "onBackpressureLatest(...)");
            return FlowKt.conflate(RxUtils.asFlow(latestRequests));
        },
        null, null, 12, null);
        this.dataSetLoader = dataSetLoader;
        this.subscriptionManager = subscriptionManager;
    }
}
