/*
 * Turns offline-access changes into reload signals for a FileDataSetRule. invoke subscribes to the
 * manager's change stream and flattens each change into its entries. It keeps the entries that
 * filterWith matches against the rule and maps each one to Unit. The result becomes a conflated
 * Flow, so a slow collector receives only the latest pending signal.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.file.OfflineAccessStateChange;
import com.jallevo.utils.RxUtils;

import kotlin.jvm.functions.Function1;
import rx.Observable;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import dagger.Lazy;
import kotlinx.coroutines.flow.FlowKt;

@OfflineAccessState
public final class OfflineFilesReloadTriggerFactory implements Function1<FileDataSetRule, Flow<Object>> {

    /**
     * Lazy defers getting the manager until invoke first runs.
     */
    private final Lazy<OfflineAccessManager> offlineAccessManager;

    public OfflineFilesReloadTriggerFactory(Lazy<OfflineAccessManager> offlineAccessManager) {
        this.offlineAccessManager = offlineAccessManager;
    }

    @Override
    public Flow<Object> invoke(FileDataSetRule dataSpec) {
        // Changes with no entries are filtered out before flattening, so they trigger nothing.
        Observable changedEntries = offlineAccessManager.get()
            .monitorChanges()
            .filter(change -> !change.getEntries().isEmpty())
            .flatMap(change -> Observable.from((Iterable) change.getEntries()));
        // onBackpressureLatest drops all but the newest item while downstream lags. Each entry is
        // replaced with Unit.
        Observable reloads = FilesStreamUtilsKt.filterWith(changedEntries, dataSpec)
            .onBackpressureLatest()
            .map(entry -> Unit.INSTANCE);
        return FlowKt.conflate(RxUtils.asFlow(reloads));
    }
}
