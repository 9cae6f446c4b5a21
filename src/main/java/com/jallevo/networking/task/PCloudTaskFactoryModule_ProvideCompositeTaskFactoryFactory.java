/*
 * Dagger factory that produces the composite BackgroundTaskFactory, which forwards each task to an
 * upload or a download factory. It holds providers for both delegates, resolves them on every get,
 * then hands them to PCloudTaskFactoryModule.provideCompositeTaskFactory. Each get therefore
 * returns a new routing lambda unless the component scopes the binding.
 */
package com.jallevo.networking.task;

import com.jallevo.networking.task.download.DownloadTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudTaskFactoryModule_ProvideCompositeTaskFactoryFactory implements Factory<BackgroundTaskFactory> {
  private final Provider<BackgroundTaskFactory> uploadFactoryProvider;

  private final Provider<DownloadTaskFactory> downloadTaskFactoryProvider;

  public PCloudTaskFactoryModule_ProvideCompositeTaskFactoryFactory(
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
    // The upload provider is resolved before the download one. Both delegates are fetched even if
    // only one kind of task is later built.
    return proxyProvideCompositeTaskFactory(uploadFactoryProvider.get(), downloadTaskFactoryProvider.get());
  }

  public static PCloudTaskFactoryModule_ProvideCompositeTaskFactoryFactory create(
      Provider<BackgroundTaskFactory> uploadFactoryProvider,
      Provider<DownloadTaskFactory> downloadTaskFactoryProvider) {
    return new PCloudTaskFactoryModule_ProvideCompositeTaskFactoryFactory(uploadFactoryProvider, downloadTaskFactoryProvider);
  }

  public static BackgroundTaskFactory proxyProvideCompositeTaskFactory(
      BackgroundTaskFactory uploadTaskFactory, DownloadTaskFactory downloadTaskFactory) {
    // The module returns a lambda expression, which is never null, so this check always passes.
    return Preconditions.checkNotNull(PCloudTaskFactoryModule.provideCompositeTaskFactory(uploadTaskFactory, downloadTaskFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
