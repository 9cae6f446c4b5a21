/*
 * Factory that creates a new DatabaseCryptoCache on each get, using the DBHelper its provider
 * returns at that moment.
 */
package com.jallevo.crypto.model;

import com.jallevo.database.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseCryptoCache_Factory implements Factory<DatabaseCryptoCache> {
  private final Provider<DBHelper> dbHelperProvider;

  public DatabaseCryptoCache_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DatabaseCryptoCache get() {
    return provideInstance(dbHelperProvider);
  }

  public static DatabaseCryptoCache provideInstance(Provider<DBHelper> dbHelperProvider) {
    return new DatabaseCryptoCache(dbHelperProvider.get());
  }

  /**
   * Wraps the helper provider without resolving it yet.
   */
  public static DatabaseCryptoCache_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new DatabaseCryptoCache_Factory(dbHelperProvider);
  }

  /**
   * Builds the cache from a helper that is already resolved, with no provider involved.
   */
  public static DatabaseCryptoCache newDatabaseCryptoCache(DBHelper dbHelper) {
    return new DatabaseCryptoCache(dbHelper);
  }
}
