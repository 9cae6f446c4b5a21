/*
 * Dagger factory for DefaultFavouritesManager. The coroutine scope is resolved when get runs. The
 * collections manager and the collections store reach the manager as Providers, so the manager
 * decides when, and how often, to obtain them.
 */
package com.jallevo.file;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultFavouritesManager_Factory implements Factory<DefaultFavouritesManager> {
  private final Provider<FileCollectionsManager> fileCollectionsManagerProvider;

  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Calls get only on scopeProvider. The other two providers are passed on as they are, which
   * delays creating those dependencies until the manager asks for them.
   */
  @Override
  public DefaultFavouritesManager get() {
    return newInstance(fileCollectionsManagerProvider, fileCollectionsStoreProvider, scopeProvider.get());
  }

  private DefaultFavouritesManager_Factory(
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.fileCollectionsManagerProvider = fileCollectionsManagerProvider;
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
    this.scopeProvider = scopeProvider;
  }

  public static DefaultFavouritesManager_Factory create(
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DefaultFavouritesManager_Factory(fileCollectionsManagerProvider, fileCollectionsStoreProvider, scopeProvider);
  }

  /**
   * Arguments must follow the order of the manager's constructor: manager provider, store
   * provider, then the resolved scope.
   */
  public static DefaultFavouritesManager newInstance(
      Provider<FileCollectionsManager> fileCollectionsManager,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore, CoroutineScope scope) {
    return new DefaultFavouritesManager(fileCollectionsManager, fileCollectionsStore, scope);
  }
}
