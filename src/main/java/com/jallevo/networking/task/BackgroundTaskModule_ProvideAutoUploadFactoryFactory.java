/*
 * Dagger provider for the auto-upload BackgroundTaskFactory. get() takes the implementation from
 * the wrapped provider and passes it through BackgroundTaskModule.provideAutoUploadFactory. The
 * static methods let callers follow the same path without an instance.
 */
package com.jallevo.networking.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundTaskModule_ProvideAutoUploadFactoryFactory implements Factory<BackgroundTaskFactory> {
  private final Provider<BackgroundTaskFactory> implProvider;

  public BackgroundTaskModule_ProvideAutoUploadFactoryFactory(
      Provider<BackgroundTaskFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public BackgroundTaskFactory get() {
    return provideInstance(implProvider);
  }

  public static BackgroundTaskFactory provideInstance(Provider<BackgroundTaskFactory> implProvider) {
    // The implementation is requested on every call; whether it is a new object depends on how
    // that provider is scoped.
    return proxyProvideAutoUploadFactory(implProvider.get());
  }

  public static BackgroundTaskModule_ProvideAutoUploadFactoryFactory create(
      Provider<BackgroundTaskFactory> implProvider) {
    return new BackgroundTaskModule_ProvideAutoUploadFactoryFactory(implProvider);
  }

  public static BackgroundTaskFactory proxyProvideAutoUploadFactory(BackgroundTaskFactory impl) {
    // A null from the module method throws NullPointerException with this message, so null never
    // enters the graph.
    return Preconditions.checkNotNull(BackgroundTaskModule.provideAutoUploadFactory(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
