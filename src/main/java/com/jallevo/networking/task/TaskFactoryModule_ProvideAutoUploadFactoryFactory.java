/*
 * Dagger factory that gets a BackgroundTaskFactory from its provider on every get, passes it to
 * TaskFactoryModule.provideAutoUploadFactory and returns that method's result. It has the same
 * shape as the PCloudTaskFactoryModule counterpart but delegates to TaskFactoryModule. The
 * constructor and create only store the provider.
 */
package com.jallevo.networking.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFactoryModule_ProvideAutoUploadFactoryFactory implements Factory<BackgroundTaskFactory> {
  private final Provider<BackgroundTaskFactory> implProvider;

  public TaskFactoryModule_ProvideAutoUploadFactoryFactory(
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

  public static TaskFactoryModule_ProvideAutoUploadFactoryFactory create(
      Provider<BackgroundTaskFactory> implProvider) {
    return new TaskFactoryModule_ProvideAutoUploadFactoryFactory(implProvider);
  }

  public static BackgroundTaskFactory proxyProvideAutoUploadFactory(BackgroundTaskFactory factory) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNull(TaskFactoryModule.provideAutoUploadFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
