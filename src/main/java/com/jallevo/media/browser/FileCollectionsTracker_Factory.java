/*
 * Supplies FileCollectionsTracker instances to Dagger. get() resolves a coroutine scope from its
 * provider on every call and builds a tracker with it. The store provider is passed on unresolved,
 * so the tracker decides when to ask it for a store.
 */
package com.jallevo.media.browser;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class FileCollectionsTracker_Factory implements Factory<FileCollectionsTracker> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  private FileCollectionsTracker_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    this.scopeProvider = scopeProvider;
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
  }

  @Override
  public FileCollectionsTracker get() {
    // Only the scope is resolved here; the store stays behind its Provider. Each call yields a
    // fresh tracker, and no store is fetched at this point.
    return newInstance(scopeProvider.get(), fileCollectionsStoreProvider);
  }

  public static FileCollectionsTracker_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    return new FileCollectionsTracker_Factory(scopeProvider, fileCollectionsStoreProvider);
  }

  public static FileCollectionsTracker newInstance(CoroutineScope scope,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
    return new FileCollectionsTracker(scope, fileCollectionsStore);
  }
}
