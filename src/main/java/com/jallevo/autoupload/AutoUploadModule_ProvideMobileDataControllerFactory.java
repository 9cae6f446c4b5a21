/*
 * Supplies the MobileDataController built by AutoUploadModule.provideMobileDataController from a
 * BackgroundTasksManager2 and UserSettings. get passes both stored providers to provideInstance.
 * provideInstance resolves them and calls the module method through
 * proxyProvideMobileDataController, where a null result is rejected.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.settings.MobileDataController;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoUploadModule_ProvideMobileDataControllerFactory implements Factory<MobileDataController> {
  private final Provider<BackgroundTasksManager2> backgroundTasksManager2Provider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Stores the providers without calling them, so the tasks manager and settings are first
   * requested only when get runs.
   */
  public AutoUploadModule_ProvideMobileDataControllerFactory(
      Provider<BackgroundTasksManager2> backgroundTasksManager2Provider,
      Provider<UserSettings> userSettingsProvider) {
    this.backgroundTasksManager2Provider = backgroundTasksManager2Provider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public MobileDataController get() {
    return provideInstance(backgroundTasksManager2Provider, userSettingsProvider);
  }

  public static MobileDataController provideInstance(
      Provider<BackgroundTasksManager2> backgroundTasksManager2Provider,
      Provider<UserSettings> userSettingsProvider) {
    // Unlike AutoUploadClient_Factory, the background tasks manager is not wrapped in a Lazy here.
    // Its provider is called on every get, before the user settings provider, so the manager is
    // obtained as soon as a controller is built.
    return proxyProvideMobileDataController(backgroundTasksManager2Provider.get(), userSettingsProvider.get());
  }

  public static AutoUploadModule_ProvideMobileDataControllerFactory create(
      Provider<BackgroundTasksManager2> backgroundTasksManager2Provider,
      Provider<UserSettings> userSettingsProvider) {
    // Returns a new factory per call over the same two providers.
    return new AutoUploadModule_ProvideMobileDataControllerFactory(backgroundTasksManager2Provider, userSettingsProvider);
  }

  public static MobileDataController proxyProvideMobileDataController(
      BackgroundTasksManager2 backgroundTasksManager2, UserSettings userSettings) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null. Otherwise the controller is returned as is.
    return Preconditions.checkNotNull(AutoUploadModule.provideMobileDataController(backgroundTasksManager2, userSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
