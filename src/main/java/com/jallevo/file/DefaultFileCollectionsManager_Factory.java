/*
 * Dagger factory for DefaultFileCollectionsManager. Both dependencies, the collections API and the
 * collections store, are handed over as Providers, not instances. get resolves nothing, and the
 * manager obtains each dependency when it calls get on that provider.
 */
package com.jallevo.file;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultFileCollectionsManager_Factory implements Factory<DefaultFileCollectionsManager> {
  private final Provider<FileCollectionsApi> fileCollectionsApiProvider;

  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  /**
   * Builds a new manager on every call. The same two providers go to every manager, so all of them
   * reach the same bindings.
   */
  @Override
  public DefaultFileCollectionsManager get() {
    return newInstance(fileCollectionsApiProvider, fileCollectionsStoreProvider);
  }

  private DefaultFileCollectionsManager_Factory(
      Provider<FileCollectionsApi> fileCollectionsApiProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    this.fileCollectionsApiProvider = fileCollectionsApiProvider;
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
  }

  public static DefaultFileCollectionsManager_Factory create(
      Provider<FileCollectionsApi> fileCollectionsApiProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    return new DefaultFileCollectionsManager_Factory(fileCollectionsApiProvider, fileCollectionsStoreProvider);
  }

  /**
   * Arguments must follow the order of the manager's constructor: API provider first, store
   * provider second.
   */
  public static DefaultFileCollectionsManager newInstance(
      Provider<FileCollectionsApi> fileCollectionsApi,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
    return new DefaultFileCollectionsManager(fileCollectionsApi, fileCollectionsStore);
  }
}
