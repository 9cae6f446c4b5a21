/*
 * Dagger factory for DefaultPCloudNotificationsManager that passes in a Provider of
 * NotificationsApi; each get() returns a new manager.
 */
package com.jallevo.notifications.model;

import com.jallevo.notifications.api.NotificationsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPCloudNotificationsManager_Factory
    implements Factory<DefaultPCloudNotificationsManager> {
  private final Provider<NotificationsApi> notificationsApiProvider;

  public DefaultPCloudNotificationsManager_Factory(
      Provider<NotificationsApi> notificationsApiProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public DefaultPCloudNotificationsManager get() {
    // The provider itself goes to the manager, not a resolved API, and the manager resolves it on
    // every operation; get() therefore never obtains a NotificationsApi.
    return newInstance(notificationsApiProvider);
  }

  public static DefaultPCloudNotificationsManager_Factory create(
      Provider<NotificationsApi> notificationsApiProvider) {
    return new DefaultPCloudNotificationsManager_Factory(notificationsApiProvider);
  }

  public static DefaultPCloudNotificationsManager newInstance(
      Provider<NotificationsApi> notificationsApiProvider) {
    return new DefaultPCloudNotificationsManager(notificationsApiProvider);
  }
}
