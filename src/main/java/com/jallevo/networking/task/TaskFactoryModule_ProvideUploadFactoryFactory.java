/*
 * Dagger factory that fetches an UploadTaskFactory from its provider on each get and passes it to
 * TaskFactoryModule.provideUploadFactory, returning the resulting BackgroundTaskFactory. It stores
 * nothing beyond the provider, so repeated calls may return different objects when the provider is
 * unscoped.
 */
package com.jallevo.networking.task;

import com.jallevo.networking.task.upload.UploadTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFactoryModule_ProvideUploadFactoryFactory implements Factory<BackgroundTaskFactory> {
  private final Provider<UploadTaskFactory> implProvider;

  public TaskFactoryModule_ProvideUploadFactoryFactory(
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

  public static TaskFactoryModule_ProvideUploadFactoryFactory create(
      Provider<UploadTaskFactory> implProvider) {
    return new TaskFactoryModule_ProvideUploadFactoryFactory(implProvider);
  }

  public static BackgroundTaskFactory proxyProvideUploadFactory(UploadTaskFactory factory) {
    // Rejects a null module result with NullPointerException and the message below.
    return Preconditions.checkNotNull(TaskFactoryModule.provideUploadFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
