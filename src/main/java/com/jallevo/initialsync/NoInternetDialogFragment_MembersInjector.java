/*
 * Supplies the subscription manager to the no-internet dialog: create wraps a provider, and
 * injectMembers hands the provider's current value to the static setter, which writes the
 * fragment's field.
 */
package com.jallevo.initialsync;

import com.jallevo.networking.subscribe.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoInternetDialogFragment_MembersInjector
    implements MembersInjector<NoInternetDialogFragment> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public NoInternetDialogFragment_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<NoInternetDialogFragment> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new NoInternetDialogFragment_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(NoInternetDialogFragment instance) {
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * Assigns the argument as given, null included, replacing any earlier value; nothing here checks
   * the fragment's lifecycle state.
   */
  public static void injectSubscriptionManager(NoInternetDialogFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
