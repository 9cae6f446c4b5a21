package com.jallevo.notifications.model;

import com.jallevo.notifications.api.NotificationsApi;

import unnamed.a32;
import unnamed.dz4;

/**
 * Creates a new DefaultPCloudNotificationsManager on each get(). The API provider is passed
 * unresolved, so the manager resolves it per request.
 */
public final class DefaultPCloudNotificationsManager_Factory
    implements a32<DefaultPCloudNotificationsManager> {
  private final dz4<NotificationsApi> notificationsApiProvider;

  public DefaultPCloudNotificationsManager_Factory(
      dz4<NotificationsApi> notificationsApiProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public DefaultPCloudNotificationsManager get() {
    return newInstance(notificationsApiProvider);
  }

  public static DefaultPCloudNotificationsManager_Factory create(
      dz4<NotificationsApi> notificationsApiProvider) {
    return new DefaultPCloudNotificationsManager_Factory(notificationsApiProvider);
  }

  public static DefaultPCloudNotificationsManager newInstance(
      dz4<NotificationsApi> notificationsApiProvider) {
    return new DefaultPCloudNotificationsManager(notificationsApiProvider);
  }
}
