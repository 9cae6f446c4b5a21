/*
 * Dagger factory for the auto-upload BackgroundTaskFactory binding. On each get it takes the
 * implementation from its provider and passes it through
 * PCloudTaskFactoryModule.provideAutoUploadFactory, which returns it unchanged. The create method
 * and the constructor only store the provider, and nothing is cached here.
 */
package com.jallevo.networking.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudTaskFactoryModule_ProvideAutoUploadFactoryFactory implements Factory<BackgroundTaskFactory> {
  private final Provider<BackgroundTaskFactory> implProvider;

  public PCloudTaskFactoryModule_ProvideAutoUploadFactoryFactory(
      Provider<BackgroundTaskFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public BackgroundTaskFactory get() {
    return provideInstance(implProvider);
  }

  public static BackgroundTaskFactory provideInstance(
      Provider<BackgroundTaskFactory> implProvider) {
    return proxyProvideAutoUploadFactory(implProvider.get());
  }

  public static PCloudTaskFactoryModule_ProvideAutoUploadFactoryFactory create(
      Provider<BackgroundTaskFactory> implProvider) {
    return new PCloudTaskFactoryModule_ProvideAutoUploadFactoryFactory(implProvider);
  }

  public static BackgroundTaskFactory proxyProvideAutoUploadFactory(BackgroundTaskFactory factory) {
    // Throws NullPointerException if the module yields null, so a null upload factory fails here.
    return Preconditions.checkNotNull(PCloudTaskFactoryModule.provideAutoUploadFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
