/*
 * Dagger factory for FileCollectionReloadTriggerFactory. It keeps the store Provider and passes
 * that Provider itself into the constructor without resolving it. As a result, the store is looked
 * up only when invoke asks for a trigger flow, not when the trigger factory is built.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileCollectionReloadTriggerFactory_Factory implements Factory<FileCollectionReloadTriggerFactory> {
  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  private FileCollectionReloadTriggerFactory_Factory(
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
  }

  @Override
  public FileCollectionReloadTriggerFactory get() {
    // The Provider, not its value, is passed because the constructor takes a Provider and resolves
    // it only inside invoke.
    return newInstance(fileCollectionsStoreProvider);
  }

  public static FileCollectionReloadTriggerFactory_Factory create(
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    return new FileCollectionReloadTriggerFactory_Factory(fileCollectionsStoreProvider);
  }

  public static FileCollectionReloadTriggerFactory newInstance(
      javax.inject.Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
    return new FileCollectionReloadTriggerFactory(fileCollectionsStore);
  }
}
