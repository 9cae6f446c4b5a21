/*
 * Maps any file rule to a flow that emits whenever the favourites file collection store reports
 * changes, for use as a reload trigger.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Provider;
import kotlinx.coroutines.flow.FlowKt;

public final class FavouritesFilesReloadTriggerFactory implements Function1<FileDataSetRule, Flow<Object>> {
    public FavouritesFilesReloadTriggerFactory(Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
        this.fileCollectionsStore = fileCollectionsStore;
    }

    @Override
    public Flow<Object> invoke(FileDataSetRule dataSpec) {
        // The rule is ignored and the store is fetched from the provider on each call. conflate
        // keeps only the latest pending change, so a slow collector skips bursts of changes.
        return FlowKt.conflate(fileCollectionsStore.get().observeChanges());
    }

    private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore;
}
