/*
 * Builds the view model for the injection graph from a provider of the notifications manager.
 */
package com.jallevo.ui.notifications;

import com.jallevo.notifications.PCloudNotificationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManageSubscriptionsViewModel_Factory implements Factory<ManageSubscriptionsViewModel> {
  private final Provider<PCloudNotificationsManager> notificationsManagerProvider;

  private ManageSubscriptionsViewModel_Factory(
      Provider<PCloudNotificationsManager> notificationsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public ManageSubscriptionsViewModel get() {
    // Each call reads the provider again and constructs a new view model, so no instance is cached
    // here.
    return newInstance(notificationsManagerProvider.get());
  }

  public static ManageSubscriptionsViewModel_Factory create(
      Provider<PCloudNotificationsManager> notificationsManagerProvider) {
    return new ManageSubscriptionsViewModel_Factory(notificationsManagerProvider);
  }

  /**
   * Static path that skips the provider when a manager is already at hand.
   */
  public static ManageSubscriptionsViewModel newInstance(
      PCloudNotificationsManager notificationsManager) {
    return new ManageSubscriptionsViewModel(notificationsManager);
  }
}
