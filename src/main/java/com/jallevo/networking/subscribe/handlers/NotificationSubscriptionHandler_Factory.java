/*
 * Dagger factory for NotificationSubscriptionHandler. The two providers are stored when the
 * factory is built and read only inside get(). Each get() creates a fresh handler from a
 * SubscriptionIdStore and a PCNotificationManager taken from them at that moment.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.networking.subscribe.PCNotificationManager;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSubscriptionHandler_Factory
    implements Factory<NotificationSubscriptionHandler> {
  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  private final Provider<PCNotificationManager> notificationManagerProvider;

  public NotificationSubscriptionHandler_Factory(
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider,
      Provider<PCNotificationManager> notificationManagerProvider) {
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationSubscriptionHandler get() {
    // Arguments follow the constructor's order, store first and notification manager second;
    // swapping the providers would not compile, since their types differ.
    return new NotificationSubscriptionHandler(
        subscriptionIdStoreProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationSubscriptionHandler_Factory create(
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider,
      Provider<PCNotificationManager> notificationManagerProvider) {
    return new NotificationSubscriptionHandler_Factory(
        subscriptionIdStoreProvider, notificationManagerProvider);
  }

  /**
   * Skips the providers entirely and builds the handler from instances the caller already holds.
   */
  public static NotificationSubscriptionHandler newNotificationSubscriptionHandler(
      SubscriptionIdStore subscriptionIdStore, PCNotificationManager notificationManager) {
    return new NotificationSubscriptionHandler(subscriptionIdStore, notificationManager);
  }
}
