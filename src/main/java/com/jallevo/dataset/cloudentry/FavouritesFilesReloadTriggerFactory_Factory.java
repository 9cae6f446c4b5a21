/*
 * Dagger Factory for FavouritesFilesReloadTriggerFactory. create wraps the store provider, and
 * each get call builds a new instance around that same provider.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FavouritesFilesReloadTriggerFactory_Factory implements Factory<FavouritesFilesReloadTriggerFactory> {
    public static FavouritesFilesReloadTriggerFactory_Factory create(Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
        return new FavouritesFilesReloadTriggerFactory_Factory(fileCollectionsStore);
    }

    public static FavouritesFilesReloadTriggerFactory newInstance(Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
        return new FavouritesFilesReloadTriggerFactory(fileCollectionsStore);
    }

    private FavouritesFilesReloadTriggerFactory_Factory(Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
        this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
    }

    @Override
    public FavouritesFilesReloadTriggerFactory get() {
        // The provider itself is passed rather than its value, so the store is looked up only when
        // the trigger factory is invoked, not when it is built.
        return newInstance(fileCollectionsStoreProvider);
    }

    private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;
}
