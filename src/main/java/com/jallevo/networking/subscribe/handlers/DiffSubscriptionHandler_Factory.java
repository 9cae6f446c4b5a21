/*
 * Supplies DiffSubscriptionHandler instances to Dagger, pairing the SubscriptionIdStore with a
 * DiffDbUpdater. Each get call asks both Providers again.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiffSubscriptionHandler_Factory implements Factory<DiffSubscriptionHandler> {
  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  private final Provider<DiffDbUpdater> diffDbUpdaterProvider;

  public DiffSubscriptionHandler_Factory(Provider<SubscriptionIdStore> subscriptionIdStoreProvider,
      Provider<DiffDbUpdater> diffDbUpdaterProvider) {
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
    this.diffDbUpdaterProvider = diffDbUpdaterProvider;
  }

  @Override
  public DiffSubscriptionHandler get() {
    // The order of the two Provider calls matches the order of the constructor parameters.
    return new DiffSubscriptionHandler(subscriptionIdStoreProvider.get(),
        diffDbUpdaterProvider.get());
  }

  public static DiffSubscriptionHandler_Factory create(
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider,
      Provider<DiffDbUpdater> diffDbUpdaterProvider) {
    return new DiffSubscriptionHandler_Factory(subscriptionIdStoreProvider, diffDbUpdaterProvider);
  }

  /**
   * The updater arrives typed as Object and is cast to DiffDbUpdater, so passing any other type
   * throws ClassCastException.
   */
  public static DiffSubscriptionHandler newDiffSubscriptionHandler(
      SubscriptionIdStore subscriptionIdStore, Object diffDbUpdater) {
    return new DiffSubscriptionHandler(subscriptionIdStore, (DiffDbUpdater)diffDbUpdater);
  }
}
