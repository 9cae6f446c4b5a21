/*
 * Builds DefaultPCloudNotificationsManager instances for Dagger from a NotificationsApi provider.
 */
package com.jallevo.notifications;

import com.jallevo.notifications.api.NotificationsApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultPCloudNotificationsManager_Factory implements Factory<DefaultPCloudNotificationsManager> {
  private final Provider<NotificationsApi> apiProvider;

  private DefaultPCloudNotificationsManager_Factory(Provider<NotificationsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DefaultPCloudNotificationsManager get() {
    return newInstance(apiProvider);
  }

  public static DefaultPCloudNotificationsManager_Factory create(
      Provider<NotificationsApi> apiProvider) {
    return new DefaultPCloudNotificationsManager_Factory(apiProvider);
  }

  public static DefaultPCloudNotificationsManager newInstance(
      Provider<NotificationsApi> apiProvider) {
    return new DefaultPCloudNotificationsManager(apiProvider);
  }
}
