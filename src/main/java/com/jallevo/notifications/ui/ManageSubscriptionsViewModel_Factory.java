package com.jallevo.notifications.ui;

import com.jallevo.notifications.model.PCloudNotificationsManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Resolves PCloudNotificationsManager on each get() and builds a new view model, which starts
 * loading options in its constructor.
 */
public final class ManageSubscriptionsViewModel_Factory implements a32<ManageSubscriptionsViewModel> {
  private final dz4<PCloudNotificationsManager> notificationsManagerProvider;

  public ManageSubscriptionsViewModel_Factory(
      dz4<PCloudNotificationsManager> notificationsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public ManageSubscriptionsViewModel get() {
    return newInstance(notificationsManagerProvider.get());
  }

  public static ManageSubscriptionsViewModel_Factory create(
      dz4<PCloudNotificationsManager> notificationsManagerProvider) {
    return new ManageSubscriptionsViewModel_Factory(notificationsManagerProvider);
  }

  public static ManageSubscriptionsViewModel newInstance(
      PCloudNotificationsManager notificationsManager) {
    return new ManageSubscriptionsViewModel(notificationsManager);
  }
}
