package com.jallevo.dataset.cloudentry;

import com.jallevo.subscriptions.SubscriptionManager;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies ArtistsReloadTriggerFactory instances built from a subscription manager provider.
 */
public final class ArtistsReloadTriggerFactory_Factory implements pi5<ArtistsReloadTriggerFactory> {
   private final llc<SubscriptionManager> subscriptionManagerProvider;

   private ArtistsReloadTriggerFactory_Factory(llc<SubscriptionManager> subscriptionManagerProvider) {
      this.subscriptionManagerProvider = subscriptionManagerProvider;
   }

   public static ArtistsReloadTriggerFactory_Factory create(llc<SubscriptionManager> subscriptionManagerProvider) {
      return new ArtistsReloadTriggerFactory_Factory(subscriptionManagerProvider);
   }

   public static ArtistsReloadTriggerFactory newInstance(klc<SubscriptionManager> subscriptionManagerProvider) {
      return new ArtistsReloadTriggerFactory(subscriptionManagerProvider);
   }

   public ArtistsReloadTriggerFactory get() {
      // The provider is handed on unresolved; get() is never called on it here.
      return newInstance(this.subscriptionManagerProvider);
   }
}
