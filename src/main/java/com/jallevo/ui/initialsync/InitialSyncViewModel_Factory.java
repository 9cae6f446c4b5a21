/*
 * Builds InitialSyncViewModel instances for dagger. create wraps three providers, and each get
 * call pulls a value from each provider and passes them to newInstance. newInstance calls the view
 * model constructor directly, so it can also be used when the three dependencies are already at
 * hand.
 */
package com.jallevo.ui.initialsync;

import com.jallevo.account.AccountEntry;
import com.jallevo.initialsync.InitialSyncServiceController;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitialSyncViewModel_Factory implements Factory<InitialSyncViewModel> {
  private final Provider<AccountEntry> currentUserProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<InitialSyncServiceController> initialSyncControllerProvider;

  /**
   * Private, so instances come only through create.
   */
  private InitialSyncViewModel_Factory(Provider<AccountEntry> currentUserProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<InitialSyncServiceController> initialSyncControllerProvider) {
    this.currentUserProvider = currentUserProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.initialSyncControllerProvider = initialSyncControllerProvider;
  }

  @Override
  public InitialSyncViewModel get() {
    // The providers are read on every call, not at construction, so each view model gets whatever
    // they return at that moment. The argument order must match the constructor's.
    return newInstance(currentUserProvider.get(), subscriptionManagerProvider.get(), initialSyncControllerProvider.get());
  }

  public static InitialSyncViewModel_Factory create(Provider<AccountEntry> currentUserProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<InitialSyncServiceController> initialSyncControllerProvider) {
    return new InitialSyncViewModel_Factory(currentUserProvider, subscriptionManagerProvider, initialSyncControllerProvider);
  }

  public static InitialSyncViewModel newInstance(AccountEntry currentUser,
      SubscriptionManager subscriptionManager, InitialSyncServiceController initialSyncController) {
    return new InitialSyncViewModel(currentUser, subscriptionManager, initialSyncController);
  }
}
