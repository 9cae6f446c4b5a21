/*
 * Dagger factory that turns the concrete UploadTaskFactory into the upload-qualified
 * BackgroundTaskFactory binding. Each get pulls the UploadTaskFactory from its provider and passes
 * it to PCloudTaskFactoryModule.provideUploadFactory, which returns the same object typed as the
 * interface.
 */
package com.jallevo.networking.task;

import com.jallevo.networking.task.upload.UploadTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudTaskFactoryModule_ProvideUploadFactoryFactory implements Factory<BackgroundTaskFactory> {
  private final Provider<UploadTaskFactory> implProvider;

  public PCloudTaskFactoryModule_ProvideUploadFactoryFactory(
      Provider<UploadTaskFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public BackgroundTaskFactory get() {
    return provideInstance(implProvider);
  }

  public static BackgroundTaskFactory provideInstance(
      Provider<UploadTaskFactory> implProvider) {
    return proxyProvideUploadFactory(implProvider.get());
  }

  public static PCloudTaskFactoryModule_ProvideUploadFactoryFactory create(
      Provider<UploadTaskFactory> implProvider) {
    return new PCloudTaskFactoryModule_ProvideUploadFactoryFactory(implProvider);
  }

  public static BackgroundTaskFactory proxyProvideUploadFactory(UploadTaskFactory factory) {
    // A null result triggers NullPointerException with the message below rather than being handed
    // to callers.
    return Preconditions.checkNotNull(PCloudTaskFactoryModule.provideUploadFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
