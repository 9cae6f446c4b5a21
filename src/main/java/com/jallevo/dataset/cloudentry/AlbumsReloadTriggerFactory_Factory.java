/*
 * Dagger factory for AlbumsReloadTriggerFactory that, unlike the other factories in this package,
 * passes the subscription manager provider itself rather than a resolved instance, so the built
 * object decides when to call get on it.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class AlbumsReloadTriggerFactory_Factory implements Factory<AlbumsReloadTriggerFactory> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private AlbumsReloadTriggerFactory_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public AlbumsReloadTriggerFactory get() {
    // Nothing is resolved here, so building the trigger factory does not obtain a
    // SubscriptionManager.
    return newInstance(subscriptionManagerProvider);
  }

  public static AlbumsReloadTriggerFactory_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AlbumsReloadTriggerFactory_Factory(subscriptionManagerProvider);
  }

  public static AlbumsReloadTriggerFactory newInstance(
      Provider<SubscriptionManager> subscriptionManager) {
    return new AlbumsReloadTriggerFactory(subscriptionManager);
  }
}
