/*
 * Builds NotificationsViewModel instances for Dagger from a provider of the notifications manager.
 * get() and provideInstance fetch the manager from the provider at call time and construct a new
 * view model on each call. newNotificationsViewModel takes a manager that is already resolved.
 */
package com.jallevo.appnavigation;

import com.jallevo.notifications.PcloudNotificationsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<PcloudNotificationsManager> notificationManagerProvider;

  public NotificationsViewModel_Factory(
      Provider<PcloudNotificationsManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return provideInstance(notificationManagerProvider);
  }

  public static NotificationsViewModel provideInstance(
      Provider<PcloudNotificationsManager> notificationManagerProvider) {
    return new NotificationsViewModel(notificationManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static NotificationsViewModel_Factory create(
      Provider<PcloudNotificationsManager> notificationManagerProvider) {
    return new NotificationsViewModel_Factory(notificationManagerProvider);
  }

  public static NotificationsViewModel newNotificationsViewModel(
      PcloudNotificationsManager notificationsManager) {
    return new NotificationsViewModel(notificationsManager);
  }
}
