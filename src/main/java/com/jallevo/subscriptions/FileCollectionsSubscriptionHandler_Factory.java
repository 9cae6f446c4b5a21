/*
 * Dagger factory for FileCollectionsSubscriptionHandler that holds a provider for the collection
 * store. It asks that provider for a store each time it builds a handler.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileCollectionsSubscriptionHandler_Factory implements Factory<FileCollectionsSubscriptionHandler> {
  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  private FileCollectionsSubscriptionHandler_Factory(
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
  }

  @Override
  public FileCollectionsSubscriptionHandler get() {
    // The provider is read on each get, so every handler gets whatever store the provider returns
    // at that moment.
    return newInstance(fileCollectionsStoreProvider.get());
  }

  public static FileCollectionsSubscriptionHandler_Factory create(
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    // Unlike the channel factories, each create call returns a new factory bound to the given
    // provider.
    return new FileCollectionsSubscriptionHandler_Factory(fileCollectionsStoreProvider);
  }

  public static FileCollectionsSubscriptionHandler newInstance(
      FileCollectionStore<RemoteFile> fileCollectionsStore) {
    return new FileCollectionsSubscriptionHandler(fileCollectionsStore);
  }
}
