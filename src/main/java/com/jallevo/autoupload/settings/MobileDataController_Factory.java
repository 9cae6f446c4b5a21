/*
 * Dagger factory that builds MobileDataController from three providers. get() pulls one value from
 * each provider and hands them to a new controller, so every call yields a fresh instance. create
 * only wraps providers into a factory. newMobileDataController skips providers for callers that
 * already hold the dependencies.
 */
package com.jallevo.autoupload.settings;

import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MobileDataController_Factory implements Factory<MobileDataController> {
  private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Executor> executorProvider;

  public MobileDataController_Factory(
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Executor> executorProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MobileDataController get() {
    // No caching happens here; whether the dependencies themselves are shared depends on what each
    // provider returns.
    return provideInstance(backgroundTasksManagerProvider, userSettingsProvider, executorProvider);
  }

  public static MobileDataController provideInstance(
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Executor> executorProvider) {
    // Provider values are drawn in constructor-parameter order: tasks manager, user settings, then
    // executor.
    return new MobileDataController(
        backgroundTasksManagerProvider.get(),
        userSettingsProvider.get(),
        executorProvider.get());
  }

  public static MobileDataController_Factory create(
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Executor> executorProvider) {
    return new MobileDataController_Factory(backgroundTasksManagerProvider, userSettingsProvider, executorProvider);
  }

  public static MobileDataController newMobileDataController(
      BackgroundTasksManager2 backgroundTasksManager,
      UserSettings userSettings,
      Executor executor) {
    return new MobileDataController(backgroundTasksManager, userSettings, executor);
  }
}
