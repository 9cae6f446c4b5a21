/*
 * Fills TasksFragment's injected fields from four providers. injectMembers stores the presenter
 * provider itself, so createPresenter can build a presenter on demand. It resolves the image
 * loader, auto-upload client and offline-access settings once per call and assigns them straight
 * to the fragment's fields. The static per-field methods only work because those fields are
 * non-private and in this package. create mirrors the constructor.
 */
package com.jallevo.tasks;

import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.settings.OfflineAccessSettings;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksFragment_MembersInjector implements MembersInjector<TasksFragment> {
  private final Provider<ActiveTasksPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

  public TasksFragment_MembersInjector(
      Provider<ActiveTasksPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
  }

  public static MembersInjector<TasksFragment> create(
      Provider<ActiveTasksPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
    return new TasksFragment_MembersInjector(
        presenterProvider,
        imageLoaderProvider,
        autoUploadClientProvider,
        offlineAccessSettingsProvider);
  }

  @Override
  public void injectMembers(TasksFragment instance) {
    // The presenter provider is stored unresolved, so no presenter is built until createPresenter
    // calls get(); the other three values are resolved afresh on every injectMembers call.
    injectPresenterProvider(instance, presenterProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAutoUploadClient(instance, autoUploadClientProvider.get());
    injectOfflineAccessSettings(instance, offlineAccessSettingsProvider.get());
  }

  public static void injectPresenterProvider(TasksFragment instance,
      Provider<ActiveTasksPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectImageLoader(TasksFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAutoUploadClient(TasksFragment instance,
      AutoUploadClient autoUploadClient) {
    instance.autoUploadClient = autoUploadClient;
  }

  public static void injectOfflineAccessSettings(TasksFragment instance,
      OfflineAccessSettings offlineAccessSettings) {
    instance.offlineAccessSettings = offlineAccessSettings;
  }
}
