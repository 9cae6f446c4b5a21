/*
 * Dagger factory for DiffChannelUpdater. It wraps the API provider in DoubleCheck.lazy, so each
 * updater obtains its API instance at most once and only when first used.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class DiffChannelUpdater_Factory implements Factory<DiffChannelUpdater> {
  private final Provider<DiffSubscriptionsApi> subscriptionApiProvider;

  @Override
  public DiffChannelUpdater get() {
    // A new Lazy is built per get call, so separate updaters do not share a cached API instance
    // through this wrapper.
    return newInstance(dagger.internal.DoubleCheck.lazy(subscriptionApiProvider));
  }

  private DiffChannelUpdater_Factory(Provider<DiffSubscriptionsApi> subscriptionApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  /**
   * Public entry point for building the factory, since its constructor is private.
   */
  public static DiffChannelUpdater_Factory create(
      Provider<DiffSubscriptionsApi> subscriptionApiProvider) {
    return new DiffChannelUpdater_Factory(subscriptionApiProvider);
  }

  public static DiffChannelUpdater newInstance(
      Lazy<DiffSubscriptionsApi> subscriptionApiProvider) {
    return new DiffChannelUpdater(subscriptionApiProvider);
  }
}
