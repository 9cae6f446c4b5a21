/*
 * Supplies the background-task factory returned by TaskFactoryModule.provideCompositeTaskFactory
 * to a Dagger object graph. It keeps one Provider for each of the five dependencies: a cloud entry
 * loader, the upload, download, offline-download and crypto-upload task factories. Each get()
 * resolves those providers and passes the results to the static provideCompositeTaskFactory. That
 * static method wraps the module call and rejects a null result. The static create method builds
 * this factory from the providers.
 */
package com.jallevo.networking.task;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskFactoryModule_ProvideCompositeTaskFactoryFactory implements Factory<PCBackgroundTask.Factory> {
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<UploadTaskFactory> uploadFactoryProvider;

  private final Provider<DownloadTaskFactory> downloadTaskFactoryProvider;

  private final Provider<OfflineFileDownloadTaskFactory> offlineFileDownloadTaskFactoryProvider;

  private final Provider<CryptoUploadTaskFactory> cryptoUploadTaskFactoryProvider;

  public TaskFactoryModule_ProvideCompositeTaskFactoryFactory(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<UploadTaskFactory> uploadFactoryProvider,
      Provider<DownloadTaskFactory> downloadTaskFactoryProvider,
      Provider<OfflineFileDownloadTaskFactory> offlineFileDownloadTaskFactoryProvider,
      Provider<CryptoUploadTaskFactory> cryptoUploadTaskFactoryProvider) {
    // The providers are stored unresolved, so nothing is built until get() is called.
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.uploadFactoryProvider = uploadFactoryProvider;
    this.downloadTaskFactoryProvider = downloadTaskFactoryProvider;
    this.offlineFileDownloadTaskFactoryProvider = offlineFileDownloadTaskFactoryProvider;
    this.cryptoUploadTaskFactoryProvider = cryptoUploadTaskFactoryProvider;
  }

  @Override
  public PCBackgroundTask.Factory get() {
    // Each call resolves all five providers again, in constructor order. Whether the same
    // instances come back depends on how those providers are scoped.
    return provideCompositeTaskFactory(cloudEntryLoaderProvider.get(), uploadFactoryProvider.get(), downloadTaskFactoryProvider.get(), offlineFileDownloadTaskFactoryProvider.get(), cryptoUploadTaskFactoryProvider.get());
  }

  public static TaskFactoryModule_ProvideCompositeTaskFactoryFactory create(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<UploadTaskFactory> uploadFactoryProvider,
      Provider<DownloadTaskFactory> downloadTaskFactoryProvider,
      Provider<OfflineFileDownloadTaskFactory> offlineFileDownloadTaskFactoryProvider,
      Provider<CryptoUploadTaskFactory> cryptoUploadTaskFactoryProvider) {
    return new TaskFactoryModule_ProvideCompositeTaskFactoryFactory(cloudEntryLoaderProvider, uploadFactoryProvider, downloadTaskFactoryProvider, offlineFileDownloadTaskFactoryProvider, cryptoUploadTaskFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved dependencies. The module's
   * result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PCBackgroundTask.Factory provideCompositeTaskFactory(
      CloudEntryLoader<CloudEntry> cloudEntryLoader, UploadTaskFactory uploadFactory,
      DownloadTaskFactory downloadTaskFactory,
      OfflineFileDownloadTaskFactory offlineFileDownloadTaskFactory,
      CryptoUploadTaskFactory cryptoUploadTaskFactory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(TaskFactoryModule.provideCompositeTaskFactory(cloudEntryLoader, uploadFactory, downloadTaskFactory, offlineFileDownloadTaskFactory, cryptoUploadTaskFactory));
  }
}
