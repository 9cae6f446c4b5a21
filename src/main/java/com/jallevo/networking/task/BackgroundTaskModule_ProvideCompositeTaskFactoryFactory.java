/*
 * Dagger provider for the composite BackgroundTaskFactory. get() takes an upload factory and a
 * DownloadTaskFactory from the two wrapped providers and hands both to
 * BackgroundTaskModule.provideCompositeTaskFactory. create() builds an instance, and the static
 * methods let callers take the same path directly.
 */
package com.jallevo.networking.task;

import com.jallevo.networking.task.download.DownloadTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundTaskModule_ProvideCompositeTaskFactoryFactory implements Factory<BackgroundTaskFactory> {
  /**
   * Source of the upload-side factory; its binding is a BackgroundTaskFactory, not an
   * UploadTaskFactory.
   */
  private final Provider<BackgroundTaskFactory> uploadFactoryProvider;

  private final Provider<DownloadTaskFactory> downloadTaskFactoryProvider;

  public BackgroundTaskModule_ProvideCompositeTaskFactoryFactory(
      Provider<BackgroundTaskFactory> uploadFactoryProvider,
      Provider<DownloadTaskFactory> downloadTaskFactoryProvider) {
    this.uploadFactoryProvider = uploadFactoryProvider;
    this.downloadTaskFactoryProvider = downloadTaskFactoryProvider;
  }

  @Override
  public BackgroundTaskFactory get() {
    return provideInstance(uploadFactoryProvider, downloadTaskFactoryProvider);
  }

  public static BackgroundTaskFactory provideInstance(
      Provider<BackgroundTaskFactory> uploadFactoryProvider,
      Provider<DownloadTaskFactory> downloadTaskFactoryProvider) {
    // The upload provider is called before the download provider, and both are called again on
    // each get().
    return proxyProvideCompositeTaskFactory(uploadFactoryProvider.get(), downloadTaskFactoryProvider.get());
  }

  public static BackgroundTaskModule_ProvideCompositeTaskFactoryFactory create(
      Provider<BackgroundTaskFactory> uploadFactoryProvider,
      Provider<DownloadTaskFactory> downloadTaskFactoryProvider) {
    return new BackgroundTaskModule_ProvideCompositeTaskFactoryFactory(uploadFactoryProvider, downloadTaskFactoryProvider);
  }

  public static BackgroundTaskFactory proxyProvideCompositeTaskFactory(BackgroundTaskFactory uploadFactory,
      DownloadTaskFactory downloadTaskFactory) {
    // A null composite from the module method throws NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(BackgroundTaskModule.provideCompositeTaskFactory(uploadFactory, downloadTaskFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
