/*
 * Dagger provider that adapts an UploadTaskFactory into a BackgroundTaskFactory. get() takes the
 * UploadTaskFactory from the wrapped provider and passes it to
 * BackgroundTaskModule.provideUploadFactory. The static methods let callers reach the same path
 * without an instance.
 */
package com.jallevo.networking.task;

import com.jallevo.networking.task.upload.UploadTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundTaskModule_ProvideUploadFactoryFactory implements Factory<BackgroundTaskFactory> {
  private final Provider<UploadTaskFactory> implProvider;

  public BackgroundTaskModule_ProvideUploadFactoryFactory(Provider<UploadTaskFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public BackgroundTaskFactory get() {
    return provideInstance(implProvider);
  }

  public static BackgroundTaskFactory provideInstance(Provider<UploadTaskFactory> implProvider) {
    // The UploadTaskFactory is requested on each call; its lifetime follows that provider's scope.
    return proxyProvideUploadFactory(implProvider.get());
  }

  public static BackgroundTaskModule_ProvideUploadFactoryFactory create(
      Provider<UploadTaskFactory> implProvider) {
    return new BackgroundTaskModule_ProvideUploadFactoryFactory(implProvider);
  }

  public static BackgroundTaskFactory proxyProvideUploadFactory(UploadTaskFactory impl) {
    // A null result throws NullPointerException with this message, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(BackgroundTaskModule.provideUploadFactory(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
