package com.jallevo.initialsync;

import com.jallevo.account.AccountEntry;
import com.jallevo.subscriptions.SubscriptionManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() reads all three providers again and builds a new InitialSyncViewModel. Nothing is
 * cached here.
 */
public final class InitialSyncViewModel_Factory implements a32<InitialSyncViewModel> {
   private final dz4<AccountEntry> currentUserProvider;
   private final dz4<SubscriptionManager> subscriptionManagerProvider;
   private final dz4<InitialSyncServiceController> initialSyncControllerProvider;

   @Override
   public InitialSyncViewModel get() {
      return newInstance(this.currentUserProvider.get(), this.subscriptionManagerProvider.get(), this.initialSyncControllerProvider.get());
   }

   public InitialSyncViewModel_Factory(dz4<AccountEntry> currentUserProvider, dz4<SubscriptionManager> subscriptionManagerProvider, dz4<InitialSyncServiceController> initialSyncControllerProvider) {
      this.currentUserProvider = currentUserProvider;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.initialSyncControllerProvider = initialSyncControllerProvider;
   }

   public static InitialSyncViewModel_Factory create(dz4<AccountEntry> currentUserProvider, dz4<SubscriptionManager> subscriptionManagerProvider, dz4<InitialSyncServiceController> initialSyncControllerProvider) {
      return new InitialSyncViewModel_Factory(currentUserProvider, subscriptionManagerProvider, initialSyncControllerProvider);
   }

   /**
    * Builds the view model directly from given dependencies, bypassing the providers.
    */
   public static InitialSyncViewModel newInstance(AccountEntry currentUser, SubscriptionManager subscriptionManager, InitialSyncServiceController initialSyncController) {
      return new InitialSyncViewModel(currentUser, subscriptionManager, initialSyncController);
   }
}
