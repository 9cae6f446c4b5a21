/*
 * Dagger factory that builds a CollectionsEventStreamAdapter from a collections manager and a
 * remote-file collection store. get resolves both providers and passes them to newInstance, so
 * each get returns a new adapter.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.FileCollectionsManager;
import com.jallevo.file.RemoteFile;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionsEventStreamAdapter_Factory implements Factory<CollectionsEventStreamAdapter> {
  private final Provider<FileCollectionsManager> collectionsManagerProvider;

  private final Provider<FileCollectionStore<RemoteFile>> collectionsStoreProvider;

  @Override
  public CollectionsEventStreamAdapter get() {
    // Both providers are queried here, on each get, not when the factory is created.
    return newInstance(collectionsManagerProvider.get(), collectionsStoreProvider.get());
  }

  private CollectionsEventStreamAdapter_Factory(
      Provider<FileCollectionsManager> collectionsManagerProvider,
      Provider<FileCollectionStore<RemoteFile>> collectionsStoreProvider) {
    this.collectionsManagerProvider = collectionsManagerProvider;
    this.collectionsStoreProvider = collectionsStoreProvider;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public static CollectionsEventStreamAdapter_Factory create(
      Provider<FileCollectionsManager> collectionsManagerProvider,
      Provider<FileCollectionStore<RemoteFile>> collectionsStoreProvider) {
    return new CollectionsEventStreamAdapter_Factory(collectionsManagerProvider, collectionsStoreProvider);
  }

  public static CollectionsEventStreamAdapter newInstance(FileCollectionsManager collectionsManager,
      FileCollectionStore<RemoteFile> collectionsStore) {
    return new CollectionsEventStreamAdapter(collectionsManager, collectionsStore);
  }
}
