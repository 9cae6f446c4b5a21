/*
 * Dagger factory for MemoriesExclusionsViewModel. On each get() it draws one
 * CloudEntryExclusionsManager and one SubscriptionManager from its two providers and passes them
 * to newInstance, which calls the view model's constructor in that order.
 */
package com.jallevo.ui;

import com.jallevo.file.CloudEntryExclusionsManager;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoriesExclusionsViewModel_Factory implements Factory<MemoriesExclusionsViewModel> {
   private final Provider<CloudEntryExclusionsManager> exclusionsManagerProvider;
   private final Provider<SubscriptionManager> subscriptionsManagerProvider;

   @Override
   public MemoriesExclusionsViewModel get() {
      // Both providers are queried on every call, exclusions first, so a new view model is made
      // each time.
      return newInstance(this.exclusionsManagerProvider.get(), this.subscriptionsManagerProvider.get());
   }

   private MemoriesExclusionsViewModel_Factory(Provider<CloudEntryExclusionsManager> exclusionsManagerProvider, Provider<SubscriptionManager> subscriptionsManagerProvider) {
      this.exclusionsManagerProvider = exclusionsManagerProvider;
      this.subscriptionsManagerProvider = subscriptionsManagerProvider;
   }

   public static MemoriesExclusionsViewModel_Factory create(Provider<CloudEntryExclusionsManager> exclusionsManagerProvider, Provider<SubscriptionManager> subscriptionsManagerProvider) {
      return new MemoriesExclusionsViewModel_Factory(exclusionsManagerProvider, subscriptionsManagerProvider);
   }

   /**
    * The argument order matches the constructor, with the exclusions manager first.
    */
   public static MemoriesExclusionsViewModel newInstance(CloudEntryExclusionsManager exclusionsManager, SubscriptionManager subscriptionsManager) {
      return new MemoriesExclusionsViewModel(exclusionsManager, subscriptionsManager);
   }
}
