package com.jallevo.notifications.api;

import com.jallevo.networking.api.ApiComposer;

import unnamed.a32;
import unnamed.dz4;
import unnamed.pt4;

/**
 * Although the name says manager, this produces a NotificationsApi that
 * NotificationsApiModelModule builds from an ApiComposer.
 */
public final class NotificationsApiModelModule_PCloudNotificationsManagerFactory implements a32<NotificationsApi> {
  private final dz4<ApiComposer> apiComposerProvider;

  public NotificationsApiModelModule_PCloudNotificationsManagerFactory(
      dz4<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public NotificationsApi get() {
    // The ApiComposer is resolved again on every get(), so each call asks the module for a
    // NotificationsApi.
    return pCloudNotificationsManager(apiComposerProvider.get());
  }

  public static NotificationsApiModelModule_PCloudNotificationsManagerFactory create(
      dz4<ApiComposer> apiComposerProvider) {
    return new NotificationsApiModelModule_PCloudNotificationsManagerFactory(apiComposerProvider);
  }

  public static NotificationsApi pCloudNotificationsManager(ApiComposer apiComposer) {
    return pt4.e(NotificationsApiModelModule.pCloudNotificationsManager(apiComposer));
  }
}
