/*
 * Supplies ExifSubscriptionHandler instances to Dagger, built from the database provider and the
 * SubscriptionIdStore. Each get call asks both Providers again.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.database.DatabaseProvider;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExifSubscriptionHandler_Factory implements Factory<ExifSubscriptionHandler> {
  private final Provider<DatabaseProvider> databaseProvider;

  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  public ExifSubscriptionHandler_Factory(Provider<DatabaseProvider> databaseProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    this.databaseProvider = databaseProvider;
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
  }

  @Override
  public ExifSubscriptionHandler get() {
    // Returns a new handler on every call. The two dependencies are passed in constructor order.
    return new ExifSubscriptionHandler(databaseProvider.get(), subscriptionIdStoreProvider.get());
  }

  public static ExifSubscriptionHandler_Factory create(
      Provider<DatabaseProvider> databaseProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    return new ExifSubscriptionHandler_Factory(databaseProvider, subscriptionIdStoreProvider);
  }

  /**
   * Builds a handler from dependencies the caller already holds. This lets code in other packages
   * create the package-private handler class.
   */
  public static ExifSubscriptionHandler newExifSubscriptionHandler(
      DatabaseProvider databaseProvider, SubscriptionIdStore subscriptionIdStore) {
    return new ExifSubscriptionHandler(databaseProvider, subscriptionIdStore);
  }
}
