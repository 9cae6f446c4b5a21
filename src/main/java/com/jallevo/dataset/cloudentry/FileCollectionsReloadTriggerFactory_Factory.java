/*
 * Dagger factory for FileCollectionsReloadTriggerFactory. It stores the store Provider and hands
 * that same Provider to the constructor on each get(). As a result, the store is resolved only
 * inside invoke, and only for rules that carry an InFileCollection filter.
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
public final class FileCollectionsReloadTriggerFactory_Factory implements Factory<FileCollectionsReloadTriggerFactory> {
  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  private FileCollectionsReloadTriggerFactory_Factory(
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
  }

  @Override
  public FileCollectionsReloadTriggerFactory get() {
    // The Provider is passed through without calling get(), because the trigger factory resolves
    // it itself.
    return newInstance(fileCollectionsStoreProvider);
  }

  public static FileCollectionsReloadTriggerFactory_Factory create(
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider) {
    return new FileCollectionsReloadTriggerFactory_Factory(fileCollectionsStoreProvider);
  }

  public static FileCollectionsReloadTriggerFactory newInstance(
      javax.inject.Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
    return new FileCollectionsReloadTriggerFactory(fileCollectionsStore);
  }
}
