/*
 * Builds ActiveTasksPresenter instances for dependency injection from three providers. get() pulls
 * a value from each provider and passes them to newInstance, which calls the package-private
 * constructor. create is a static twin of the constructor, and newInstance can be used directly
 * when the dependencies are already at hand.
 */
package com.jallevo.tasks;

import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.settings.OfflineAccessSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveTasksPresenter_Factory implements Factory<ActiveTasksPresenter> {
  private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

  public ActiveTasksPresenter_Factory(
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
  }

  @Override
  public ActiveTasksPresenter get() {
    // Each get() builds a new presenter, resolving the providers in argument order; whether the
    // dependencies are shared depends on each provider.
    return newInstance(
        backgroundTasksManagerProvider.get(),
        autoUploadClientProvider.get(),
        offlineAccessSettingsProvider.get());
  }

  public static ActiveTasksPresenter_Factory create(
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
    return new ActiveTasksPresenter_Factory(
        backgroundTasksManagerProvider, autoUploadClientProvider, offlineAccessSettingsProvider);
  }

  /**
   * Sits in the presenter's package, which is what lets it reach the constructor without public
   * access.
   */
  public static ActiveTasksPresenter newInstance(
      BackgroundTasksManager2 tasksManager,
      AutoUploadClient autoUploadClient,
      OfflineAccessSettings offlineAccessSettings) {
    return new ActiveTasksPresenter(tasksManager, autoUploadClient, offlineAccessSettings);
  }
}
