/*
 * Dagger factory for InitialSyncViewModel. get reads one value from each of its three providers
 * and passes them to newInstance, so every call builds a new view model from whatever the
 * providers supply at that moment. create wraps the providers just as the constructor does, and
 * newInstance builds the view model from dependencies already in hand.
 */
package com.jallevo.initialsync;

import com.jallevo.account.AccountEntry;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitialSyncViewModel_Factory implements Factory<InitialSyncViewModel> {
   private final Provider<AccountEntry> currentUserProvider;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<InitialSyncServiceController> initialSyncControllerProvider;

   @Override
   public InitialSyncViewModel get() {
      // The argument order must match the InitialSyncViewModel constructor: current user,
      // subscription manager, then sync controller.
      return newInstance(this.currentUserProvider.get(), this.subscriptionManagerProvider.get(), this.initialSyncControllerProvider.get());
   }

   public InitialSyncViewModel_Factory(Provider<AccountEntry> currentUserProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<InitialSyncServiceController> initialSyncControllerProvider) {
      this.currentUserProvider = currentUserProvider;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.initialSyncControllerProvider = initialSyncControllerProvider;
   }

   public static InitialSyncViewModel_Factory create(Provider<AccountEntry> currentUserProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<InitialSyncServiceController> initialSyncControllerProvider) {
      return new InitialSyncViewModel_Factory(currentUserProvider, subscriptionManagerProvider, initialSyncControllerProvider);
   }

   public static InitialSyncViewModel newInstance(AccountEntry currentUser, SubscriptionManager subscriptionManager, InitialSyncServiceController initialSyncController) {
      return new InitialSyncViewModel(currentUser, subscriptionManager, initialSyncController);
   }
}
