/*
 * Builds ArtistsReloadTriggerFactory instances for dependency injection, returning a new object on
 * every get. Unlike the other factories here, it hands the constructor the SubscriptionManager
 * provider itself, so no manager is obtained when the factory is built or when get is called.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.subscriptions.SubscriptionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ArtistsReloadTriggerFactory_Factory implements Factory<ArtistsReloadTriggerFactory> {
   private final Provider<SubscriptionManager> subscriptionManagerProvider;

   private ArtistsReloadTriggerFactory_Factory(Provider<SubscriptionManager> subscriptionManagerProvider) {
      this.subscriptionManagerProvider = subscriptionManagerProvider;
   }

   public static ArtistsReloadTriggerFactory_Factory create(Provider<SubscriptionManager> subscriptionManagerProvider) {
      return new ArtistsReloadTriggerFactory_Factory(subscriptionManagerProvider);
   }

   public static ArtistsReloadTriggerFactory newInstance(Provider<SubscriptionManager> subscriptionManagerProvider) {
      return new ArtistsReloadTriggerFactory(subscriptionManagerProvider);
   }

   public ArtistsReloadTriggerFactory get() {
      return newInstance(this.subscriptionManagerProvider);
   }
}
