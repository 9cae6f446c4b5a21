package com.jallevo.dataset.cloudentry;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;

import unnamed.bg6;
import unnamed.f56;
import unnamed.klc;
import unnamed.n56;

/**
 * Builds the reload trigger for favourites rules. The rule is ignored: every rule gets the same
 * store change stream.
 */
public final class FavouritesFilesReloadTriggerFactory implements bg6<FileDataSetRule, f56<Object>> {
    public FavouritesFilesReloadTriggerFactory(klc<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
        this.fileCollectionsStore = fileCollectionsStore;
    }

    @Override
    public f56<Object> invoke(FileDataSetRule dataSpec) {
        // The store is taken from the provider on each call, not when this object is constructed.
        return n56.p(fileCollectionsStore.get().observeChanges());
    }

    private final klc<FileCollectionStore<RemoteFile>> fileCollectionsStore;
}
