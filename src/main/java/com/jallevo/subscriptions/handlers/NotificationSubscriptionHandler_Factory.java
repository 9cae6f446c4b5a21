/*
 * Supplies NotificationSubscriptionHandler to Dagger from a PCNotificationManager provider. get
 * asks the provider at each call and returns a new handler, create wraps a provider, and
 * newNotificationSubscriptionHandler builds one from a manager already in hand.
 */
package com.jallevo.subscriptions.handlers;

import com.jallevo.subscriptions.PCNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSubscriptionHandler_Factory implements Factory<NotificationSubscriptionHandler> {
  private final Provider<PCNotificationManager> notificationManagerProvider;

  public NotificationSubscriptionHandler_Factory(
      Provider<PCNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationSubscriptionHandler get() {
    // A new handler on every call; whether the manager is shared depends on the provider's own
    // scope.
    return new NotificationSubscriptionHandler(notificationManagerProvider.get());
  }

  public static NotificationSubscriptionHandler_Factory create(
      Provider<PCNotificationManager> notificationManagerProvider) {
    return new NotificationSubscriptionHandler_Factory(notificationManagerProvider);
  }

  /** Proxies {@link NotificationSubscriptionHandler#NotificationSubscriptionHandler} */
  public static NotificationSubscriptionHandler newNotificationSubscriptionHandler(
      PCNotificationManager notificationManager) {
    return new NotificationSubscriptionHandler(notificationManager);
  }
}
