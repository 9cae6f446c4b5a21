/*
 * Dagger factory for DefaultOfflineAccessManager. When get runs, it resolves the offline access
 * store, the cloud entry loader, the collections store and the storage state provider. The task
 * manager's Provider is passed on unresolved, so the manager obtains the task manager only when it
 * asks for it.
 */
package com.jallevo.file;

import com.jallevo.task.TaskManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultOfflineAccessManager_Factory implements Factory<DefaultOfflineAccessManager> {
  private final Provider<OfflineAccessStore> offlineAccessStoreProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  /**
   * This is a Provider of the OfflineAccessStorageStateProvider type. Calling get() on it yields
   * the state provider object that the manager receives.
   */
  private final Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider;

  /**
   * Each call builds a new manager. Whether the resolved dependencies are shared across calls
   * depends on how those providers are scoped.
   */
  @Override
  public DefaultOfflineAccessManager get() {
    return newInstance(offlineAccessStoreProvider.get(), taskManagerProvider, cloudEntryLoaderProvider.get(), fileCollectionsStoreProvider.get(), offlineAccessStorageStateProvider.get());
  }

  private DefaultOfflineAccessManager_Factory(
      Provider<OfflineAccessStore> offlineAccessStoreProvider,
      Provider<TaskManager> taskManagerProvider, Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider,
      Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
    this.offlineAccessStoreProvider = offlineAccessStoreProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
    this.offlineAccessStorageStateProvider = offlineAccessStorageStateProvider;
  }

  /**
   * Stores the five providers without calling any of them, so creating the factory creates none of
   * the dependencies.
   */
  public static DefaultOfflineAccessManager_Factory create(
      Provider<OfflineAccessStore> offlineAccessStoreProvider,
      Provider<TaskManager> taskManagerProvider, Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider,
      Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
    return new DefaultOfflineAccessManager_Factory(offlineAccessStoreProvider, taskManagerProvider, cloudEntryLoaderProvider, fileCollectionsStoreProvider, offlineAccessStorageStateProvider);
  }

  /**
   * Argument order must follow the manager's constructor. The task manager is the only argument
   * taken as Provider rather than as an instance.
   */
  public static DefaultOfflineAccessManager newInstance(OfflineAccessStore offlineAccessStore,
      Provider<TaskManager> taskManager, CloudEntryLoader<CloudEntry> cloudEntryLoader,
      FileCollectionStore<RemoteFile> fileCollectionsStore,
      OfflineAccessStorageStateProvider offlineAccessStorageStateProvider) {
    return new DefaultOfflineAccessManager(offlineAccessStore, taskManager, cloudEntryLoader, fileCollectionsStore, offlineAccessStorageStateProvider);
  }
}
