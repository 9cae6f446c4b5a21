/*
 * Builds DatabaseSubscriptionIdStore instances for Dagger. get() takes an SQLiteOpenHelper from
 * the provider on each call and constructs a new store, so keeping one shared instance is left to
 * the scoping of the binding. create wraps a provider, and the static method constructs a store
 * directly from a helper.
 */
package com.jallevo.networking.subscribe.store;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseSubscriptionIdStore_Factory implements Factory<DatabaseSubscriptionIdStore> {
  private final Provider<SQLiteOpenHelper> databaseProvider;

  public DatabaseSubscriptionIdStore_Factory(Provider<SQLiteOpenHelper> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseSubscriptionIdStore get() {
    // Each call returns a new store, and each new store starts with its in-memory notification id
    // at 0.
    return new DatabaseSubscriptionIdStore(databaseProvider.get());
  }

  public static DatabaseSubscriptionIdStore_Factory create(Provider<SQLiteOpenHelper> databaseProvider) {
    return new DatabaseSubscriptionIdStore_Factory(databaseProvider);
  }

  /** Proxies {@link DatabaseSubscriptionIdStore#DatabaseSubscriptionIdStore(SQLiteOpenHelper)}. */
  public static DatabaseSubscriptionIdStore newDatabaseSubscriptionIdStore(SQLiteOpenHelper databaseProvider) {
    return new DatabaseSubscriptionIdStore(databaseProvider);
  }
}
