/*
 * Supplies the subscription manager to the initial sync failure dialog: create wraps a provider,
 * and injectMembers passes the provider's current value to the static setter, which writes the
 * fragment's field.
 */
package com.jallevo.initialsync;

import com.jallevo.networking.subscribe.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialSyncFailedDialogFragment_MembersInjector
    implements MembersInjector<InitialSyncFailedDialogFragment> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public InitialSyncFailedDialogFragment_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<InitialSyncFailedDialogFragment> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new InitialSyncFailedDialogFragment_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(InitialSyncFailedDialogFragment instance) {
    // get() runs on every injection, so whether two fragments share one manager depends on how the
    // provider is scoped, not on this class.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectSubscriptionManager(InitialSyncFailedDialogFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
