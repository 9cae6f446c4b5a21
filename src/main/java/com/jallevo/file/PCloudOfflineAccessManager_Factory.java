/*
 * Dagger factory for the user-scoped offline access manager. create() keeps six providers without
 * touching them. Each get() pulls fresh values from five of them and passes them, together with
 * the task manager provider itself, to newInstance(), which calls the constructor. Nothing here
 * caches the result, so every get() builds a new manager.
 */
package com.jallevo.file;

import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.task.TaskManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PCloudOfflineAccessManager. The task manager is handed over as its provider; the other
 * dependencies are resolved on every get().
 */
public final class PCloudOfflineAccessManager_Factory implements Factory<PCloudOfflineAccessManager> {
  private final Provider<OfflineAccessStore> offlineAccessStoreProvider;

  /**
   * This is the only provider never resolved here. It is handed to the manager as is, so a
   * TaskManager is first obtained when the manager asks for one.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  private final Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider;

  /**
   * Private, so instances are made only through create().
   */
  private PCloudOfflineAccessManager_Factory(Provider<OfflineAccessStore> offlineAccessStoreProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider,
      Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
    this.offlineAccessStoreProvider = offlineAccessStoreProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
    this.offlineAccessStorageStateProvider = offlineAccessStorageStateProvider;
  }

  @Override
  public PCloudOfflineAccessManager get() {
    // Argument order follows the constructor: store, task manager provider, notifier, loader,
    // collection store, storage state provider. Moving a parameter there means changing this call
    // and newInstance together.
    return newInstance(offlineAccessStoreProvider.get(), taskManagerProvider, statusBarNotifierProvider.get(), cloudEntryLoaderProvider.get(), fileCollectionsStoreProvider.get(), offlineAccessStorageStateProvider.get());
  }

  public static PCloudOfflineAccessManager_Factory create(
      Provider<OfflineAccessStore> offlineAccessStoreProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider,
      Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
    return new PCloudOfflineAccessManager_Factory(offlineAccessStoreProvider, taskManagerProvider, statusBarNotifierProvider, cloudEntryLoaderProvider, fileCollectionsStoreProvider, offlineAccessStorageStateProvider);
  }

  /**
   * Static, so code that already holds the resolved values can build the manager without a factory
   * instance or any providers except the task manager's.
   */
  public static PCloudOfflineAccessManager newInstance(OfflineAccessStore offlineAccessStore,
      Provider<TaskManager> taskManager, StatusBarNotifier statusBarNotifier,
      CloudEntryLoader<CloudEntry> cloudEntryLoader,
      FileCollectionStore<RemoteFile> fileCollectionsStore,
      OfflineAccessStorageStateProvider offlineAccessStorageStateProvider) {
    return new PCloudOfflineAccessManager(offlineAccessStore, taskManager, statusBarNotifier, cloudEntryLoader, fileCollectionsStore, offlineAccessStorageStateProvider);
  }
}
