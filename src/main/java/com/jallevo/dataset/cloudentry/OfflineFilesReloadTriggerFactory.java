package com.jallevo.dataset.cloudentry;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.file.OfflineAccessStateChange;
import com.jallevo.utils.RxUtils;

import unnamed.Function1;
import unnamed.Observable2;
import unnamed.Unit;
import unnamed.Flow;
import unnamed.Lazy;
import unnamed.FlowKt;

/**
 * Turns offline access changes into a reload signal for one file rule.
 */
@OfflineAccessState
public final class OfflineFilesReloadTriggerFactory implements Function1<FileDataSetRule, Flow<Object>> {

    private final Lazy<OfflineAccessManager> offlineAccessManager;

    public OfflineFilesReloadTriggerFactory(Lazy<OfflineAccessManager> offlineAccessManager) {
        this.offlineAccessManager = offlineAccessManager;
    }

    @Override
    public Flow<Object> invoke(FileDataSetRule dataSpec) {
        // Changes with no entries are dropped. Each changed entry is then emitted on its own, so
        // the rule can test it.
        Observable2 changedEntries = offlineAccessManager.get()
            .monitorChanges()
            .filter(change -> !((OfflineAccessStateChange) change).getEntries().isEmpty())
            .flatMap(change -> Observable2.from((Iterable) ((OfflineAccessStateChange) change).getEntries()));
        // Backpressure keeps the latest item and the flow is conflated, so bursts collapse. Values
        // become Unit because only the signal matters.
        Observable2 reloads = FilesStreamUtilsKt.filterWith(changedEntries, dataSpec)
            .onBackpressureLatest()
            .map(entry -> Unit.INSTANCE);
        return FlowKt.conflate(RxUtils.asFlow(reloads));
    }
}
