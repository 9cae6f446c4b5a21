package com.jallevo.dataset.cloudentry;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Injection factory. Each get builds a new trigger factory; nothing is cached between calls.
 */
public final class FavouritesFilesReloadTriggerFactory_Factory implements pi5<FavouritesFilesReloadTriggerFactory> {
    public static FavouritesFilesReloadTriggerFactory_Factory create(llc<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
        return new FavouritesFilesReloadTriggerFactory_Factory(fileCollectionsStore);
    }

    /**
     * Lets callers build the trigger factory directly from a provider.
     */
    public static FavouritesFilesReloadTriggerFactory newInstance(klc<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
        return new FavouritesFilesReloadTriggerFactory(fileCollectionsStore);
    }

    private FavouritesFilesReloadTriggerFactory_Factory(llc<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
        this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
    }

    @Override
    public FavouritesFilesReloadTriggerFactory get() {
        // The provider itself is passed on, not its value. The store is therefore resolved only
        // when a trigger is requested.
        return newInstance(fileCollectionsStoreProvider);
    }

    private final llc<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;
}
