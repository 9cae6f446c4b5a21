package com.jallevo.dataset;

import com.jallevo.links.model.FileRequest;
import com.jallevo.subscriptions.FileRequestEvent;
import com.jallevo.subscriptions.FileRequestsChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.RxUtils;

import unnamed.bg6;
import unnamed.d0b;
import unnamed.f56;
import unnamed.klc;
import unnamed.n56;
import unnamed.po7;

/**
 * Streams file request data sets for a rule. Loading and reloading are handed to the
 * ReloadingDataSetProvider built in the constructor.
 */
public final class FileRequestDataSetProvider implements DataSetProvider<FileRequestDataSet, FileRequestDataSetRule> {
    private final ReloadingDataSetProvider<FileRequestDataSet, FileRequestDataSetRule> reloadingDataSetProvider;
    private final DataSetLoader<FileRequestDataSet, FileRequestDataSetRule> dataSetLoader;
    private final klc<SubscriptionManager> subscriptionManager;

    @Override
    public f56<FileRequestDataSet> getDataSetStream(FileRequestDataSetRule rule) {
        po7.h(rule, "rule");
        return this.reloadingDataSetProvider.getDataSetStream(rule);
    }

    public FileRequestDataSetProvider(DataSetLoader<FileRequestDataSet, FileRequestDataSetRule> dataSetLoader, final klc<SubscriptionManager> subscriptionManager) {
        po7.h(dataSetLoader, "dataSetLoader");
        po7.h(subscriptionManager, "subscriptionManager");
        // The data set is reloaded whenever a file request event passes the rule's filters.
        this.reloadingDataSetProvider = new ReloadingDataSetProvider<>(dataSetLoader, (bg6<FileRequestDataSetRule, f56>) dataSpec -> {
            po7.h(dataSpec, "dataSpec");
            // The manager is fetched from the provider each time a rule's reload stream is built,
            // not once at construction.
            d0b events = subscriptionManager.get().monitor(FileRequestsChannel.class);
            d0b requests = events.b0(event -> ((FileRequestEvent) event).getRequest());
            po7.g(requests, "map(...)");
            // Requests that fail the rule's filters never trigger a reload. Backpressure keeps
            // only the newest pending request, so a burst of events collapses into fewer reloads.
            d0b<FileRequest> latestRequests = FileRequestFiltersKt.filterBy(requests, dataSpec.getFilters()).n0();
            po7.g(latestRequests, "onBackpressureLatest(...)");
            return n56.p(RxUtils.asFlow(latestRequests));
        },
        null, null, 12, null);
        this.dataSetLoader = dataSetLoader;
        this.subscriptionManager = subscriptionManager;
    }
}
