/*
 * Turns offline-access changes into reload signals for a file collection rule. invoke subscribes
 * to the manager's change stream and flattens each change into its collections. It keeps the
 * collections that filterWith matches against the rule and maps each one to Unit. The Rx stream is
 * then converted to a Flow and conflated, so a slow collector sees only the latest pending signal.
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
public final class OfflineFileCollectionsReloadTriggerFactory implements Function1<FileCollectionRule, Flow<Object>> {

    /**
     * Lazy delays getting the manager until invoke first runs.
     */
    private final Lazy<OfflineAccessManager> offlineAccessManager;

    public OfflineFileCollectionsReloadTriggerFactory(Lazy<OfflineAccessManager> offlineAccessManager) {
        this.offlineAccessManager = offlineAccessManager;
    }

    @Override
    public Flow<Object> invoke(FileCollectionRule dataSpec) {
        // Changes with an empty collection list are dropped before flattening, so they never
        // produce a signal.
        Observable changedCollections = offlineAccessManager.get()
            .monitorChanges()
            .filter(change -> !change.getCollections().isEmpty())
            .flatMap(change -> Observable.from((Iterable) change.getCollections()));
        // onBackpressureLatest keeps only the newest item while downstream lags. Items become Unit
        // because only the fact of a change matters.
        Observable reloads = FilesStreamUtilsKt.filterWith(changedCollections, dataSpec)
            .onBackpressureLatest()
            .map(collection -> Unit.INSTANCE);
        return FlowKt.conflate(RxUtils.asFlow(reloads));
    }
}
