package com.jallevo.initialsync;

import com.jallevo.subscriptions.SubscriptionManager;

import unnamed.ObjectFactory;
import unnamed.mv3;

/**
 * Each get() pulls fresh dependencies from both providers and returns a new presenter.
 */
public final class InitialSyncPresenter_Factory
        implements ObjectFactory<InitialSyncPresenter> {
  private final mv3<SubscriptionManager> subscriptionManagerProvider;
  private final mv3<InitialSyncServiceController> serviceNotifierProvider;

  public InitialSyncPresenter_Factory(
      mv3<SubscriptionManager> subscriptionManagerProvider,
      mv3<InitialSyncServiceController> serviceNotifierProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.serviceNotifierProvider = serviceNotifierProvider;
  }

  public static InitialSyncPresenter_Factory create(
      mv3<SubscriptionManager> subscriptionManagerProvider,
      mv3<InitialSyncServiceController> serviceNotifierProvider) {
    return new InitialSyncPresenter_Factory(subscriptionManagerProvider, serviceNotifierProvider);
  }

  /**
   * serviceNotifier is typed Object and cast. Anything other than an InitialSyncServiceController
   * throws ClassCastException here.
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
