/*
 * Creates DiffChannelUpdater objects that all share one SubscriptionApi provider, which each
 * updater resolves only when it runs; create() and newDiffChannelUpdater are static shortcuts for
 * building the factory or an updater directly.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiffChannelUpdater_Factory implements Factory<DiffChannelUpdater> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public DiffChannelUpdater_Factory(Provider<SubscriptionApi> subscriptionApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public DiffChannelUpdater get() {
    return new DiffChannelUpdater(subscriptionApiProvider);
  }

  public static DiffChannelUpdater_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new DiffChannelUpdater_Factory(subscriptionApiProvider);
  }

  public static DiffChannelUpdater newDiffChannelUpdater(
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new DiffChannelUpdater(subscriptionApiProvider);
  }
}
