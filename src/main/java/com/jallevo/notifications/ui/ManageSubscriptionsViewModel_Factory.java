/*
 * Dagger factory for ManageSubscriptionsViewModel that resolves the PCloudNotificationsManager on
 * each get() and passes it to the constructor.
 */
package com.jallevo.notifications.ui;

import com.jallevo.notifications.model.PCloudNotificationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManageSubscriptionsViewModel_Factory implements Factory<ManageSubscriptionsViewModel> {
  private final Provider<PCloudNotificationsManager> notificationsManagerProvider;

  public ManageSubscriptionsViewModel_Factory(
      Provider<PCloudNotificationsManager> notificationsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public ManageSubscriptionsViewModel get() {
    // Every get() builds a new view model, and since the constructor calls reload, each instance
    // starts fetching the option list at once.
    return newInstance(notificationsManagerProvider.get());
  }

  public static ManageSubscriptionsViewModel_Factory create(
      Provider<PCloudNotificationsManager> notificationsManagerProvider) {
    return new ManageSubscriptionsViewModel_Factory(notificationsManagerProvider);
  }

  public static ManageSubscriptionsViewModel newInstance(
      PCloudNotificationsManager notificationsManager) {
    return new ManageSubscriptionsViewModel(notificationsManager);
  }
}
