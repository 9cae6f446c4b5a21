/*
 * Dagger factory for InitialSyncPresenter: each get call takes one value from each of the two
 * providers and builds a new presenter through newInstance.
 */
package com.jallevo.initialsync;

import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitialSyncPresenter_Factory
        implements Factory<InitialSyncPresenter> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<InitialSyncServiceController> serviceNotifierProvider;

  public InitialSyncPresenter_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<InitialSyncServiceController> serviceNotifierProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.serviceNotifierProvider = serviceNotifierProvider;
  }

  /**
   * Static form of the constructor; it stores the providers without calling them.
   */
  public static InitialSyncPresenter_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<InitialSyncServiceController> serviceNotifierProvider) {
    return new InitialSyncPresenter_Factory(subscriptionManagerProvider, serviceNotifierProvider);
  }

  /**
   * The service notifier arrives as Object and is cast to InitialSyncServiceController, so a value
   * of another type throws ClassCastException here.
   */
  public static InitialSyncPresenter newInstance(
      SubscriptionManager subscriptionManager, Object serviceNotifier) {
    return new InitialSyncPresenter(subscriptionManager, (InitialSyncServiceController) serviceNotifier);
  }

  @Override
  public InitialSyncPresenter get() {
    return newInstance(subscriptionManagerProvider.get(), serviceNotifierProvider.get());
  }
}
