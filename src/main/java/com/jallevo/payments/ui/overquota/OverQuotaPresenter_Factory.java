/*
 * Builds OverQuotaPresenter instances for the dependency graph. get() pulls a UserManager and a
 * SubscriptionManager from their providers on each call and passes them to newInstance, which can
 * also be called directly when the arguments are already at hand.
 */
package com.jallevo.payments.ui.overquota;

import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OverQuotaPresenter_Factory implements Factory<OverQuotaPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public OverQuotaPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public OverQuotaPresenter get() {
    // Each get() constructs a new presenter; this factory keeps no instance of its own.
    return newInstance(userManagerProvider.get(), subscriptionManagerProvider.get());
  }

  public static OverQuotaPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new OverQuotaPresenter_Factory(userManagerProvider, subscriptionManagerProvider);
  }

  public static OverQuotaPresenter newInstance(UserManager userManager,
      SubscriptionManager subscriptionManager) {
    return new OverQuotaPresenter(userManager, subscriptionManager);
  }
}
