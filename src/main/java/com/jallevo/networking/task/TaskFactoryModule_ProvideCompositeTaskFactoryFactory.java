package com.jallevo.networking.task;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Supplies the composite PCBackgroundTask.Factory that TaskFactoryModule builds from the five
 * per-kind factories.
 */
public final class TaskFactoryModule_ProvideCompositeTaskFactoryFactory implements gv3<PCBackgroundTask.Factory> {
  private final mv3<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final mv3<UploadTaskFactory> uploadFactoryProvider;

  private final mv3<DownloadTaskFactory> downloadTaskFactoryProvider;

  private final mv3<OfflineFileDownloadTaskFactory> offlineFileDownloadTaskFactoryProvider;

  private final mv3<CryptoUploadTaskFactory> cryptoUploadTaskFactoryProvider;

  public TaskFactoryModule_ProvideCompositeTaskFactoryFactory(
      mv3<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      mv3<UploadTaskFactory> uploadFactoryProvider,
      mv3<DownloadTaskFactory> downloadTaskFactoryProvider,
      mv3<OfflineFileDownloadTaskFactory> offlineFileDownloadTaskFactoryProvider,
      mv3<CryptoUploadTaskFactory> cryptoUploadTaskFactoryProvider) {
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.uploadFactoryProvider = uploadFactoryProvider;
    this.downloadTaskFactoryProvider = downloadTaskFactoryProvider;
    this.offlineFileDownloadTaskFactoryProvider = offlineFileDownloadTaskFactoryProvider;
    this.cryptoUploadTaskFactoryProvider = cryptoUploadTaskFactoryProvider;
  }

  @Override
  public PCBackgroundTask.Factory get() {
    // All five providers are resolved again on every call, so whether factories are shared between
    // calls depends on how those providers are scoped.
    return provideCompositeTaskFactory(cloudEntryLoaderProvider.get(), uploadFactoryProvider.get(), downloadTaskFactoryProvider.get(), offlineFileDownloadTaskFactoryProvider.get(), cryptoUploadTaskFactoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static TaskFactoryModule_ProvideCompositeTaskFactoryFactory create(
      mv3<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      mv3<UploadTaskFactory> uploadFactoryProvider,
      mv3<DownloadTaskFactory> downloadTaskFactoryProvider,
      mv3<OfflineFileDownloadTaskFactory> offlineFileDownloadTaskFactoryProvider,
      mv3<CryptoUploadTaskFactory> cryptoUploadTaskFactoryProvider) {
    return new TaskFactoryModule_ProvideCompositeTaskFactoryFactory(cloudEntryLoaderProvider, uploadFactoryProvider, downloadTaskFactoryProvider, offlineFileDownloadTaskFactoryProvider, cryptoUploadTaskFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved dependencies. The module's
   * result is passed through jv3.e before it is returned.
   */
  public static PCBackgroundTask.Factory provideCompositeTaskFactory(
      CloudEntryLoader<CloudEntry> cloudEntryLoader, UploadTaskFactory uploadFactory,
      DownloadTaskFactory downloadTaskFactory,
      OfflineFileDownloadTaskFactory offlineFileDownloadTaskFactory,
      CryptoUploadTaskFactory cryptoUploadTaskFactory) {
    return jv3.e(TaskFactoryModule.provideCompositeTaskFactory(cloudEntryLoader, uploadFactory, downloadTaskFactory, offlineFileDownloadTaskFactory, cryptoUploadTaskFactory));
  }
}
