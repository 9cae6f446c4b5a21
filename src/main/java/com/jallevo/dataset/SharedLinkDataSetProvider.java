/*
 * Supplies SharedLinkDataSet streams per rule by handing each request to a
 * ReloadingDataSetProvider built around the given loader. For each rule, the trigger function
 * watches the SharedLinksChannel through the SubscriptionManager and maps each event to its
 * SharedLink. It keeps only links passing the rule's filters and turns them into a conflated Flow.
 * getDataSetStream only null-checks the rule and delegates.
 */
package com.jallevo.dataset;

import com.jallevo.links.model.SharedLink;
import com.jallevo.subscriptions.SharedLinkEvent;
import com.jallevo.subscriptions.SharedLinksChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.RxUtils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;

public final class SharedLinkDataSetProvider implements DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule> {
    private final ReloadingDataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule> delegate;
    private final DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule> dataSetLoader;
    private final SubscriptionManager subscriptionManager;

    @Override
    public Flow<SharedLinkDataSet> getDataSetStream(SharedLinkDataSetRule rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        return this.delegate.getDataSetStream(rule);
    }

    public SharedLinkDataSetProvider(DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule> dataSetLoader, SubscriptionManager subscriptionManager) {
        Intrinsics.checkNotNullParameter(dataSetLoader, "dataSetLoader");
        Intrinsics.checkNotNullParameter(subscriptionManager, "subscriptionManager");
        // Reloads the data set whenever a shared link event matching the rule's filters arrives.
        this.delegate = new ReloadingDataSetProvider<>(dataSetLoader, new Function1<SharedLinkDataSetRule, Flow>() {
            @Override
            public final Flow invoke(SharedLinkDataSetRule dataSpec) {
                Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
                // Extracts the SharedLink carried by each channel event, so the filters below see
                // links, not events.
                Function1 toLink = (Function1<SharedLinkEvent, SharedLink>) event -> event.getLink();
                Observable map = subscriptionManager.monitor(SharedLinksChannel.class).map(event -> (SharedLink) toLink.invoke(event));
                Intrinsics.checkNotNullExpressionValue(map, "map(...)");
                // onBackpressureLatest keeps only the newest link when the consumer lags. Together
                // with conflate on the Flow side, a burst of events collapses instead of queueing
                // one item per event.
                Observable<SharedLink> filtersBy = SharedLinkFiltersKt.filterBy(map, dataSpec.getFilters()).onBackpressureLatest();
                Intrinsics.checkNotNullExpressionValue(filtersBy, "onBackpressureLatest(...)");
                // RxUtils.asFlow bridges the Rx stream into the Flow the reloading provider
                // expects.
                return FlowKt.conflate(RxUtils.asFlow(filtersBy));
            }
        }, null, null, 12, null);
        this.dataSetLoader = dataSetLoader;
        this.subscriptionManager = subscriptionManager;
    }
}
