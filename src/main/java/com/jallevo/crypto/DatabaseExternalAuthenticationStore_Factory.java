/*
 * Supplies DatabaseExternalAuthenticationStore instances for injection. get asks the held provider
 * for a SupportSQLiteOpenHelper and passes it to newInstance, which calls the store's constructor.
 */
package com.jallevo.crypto;

import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;

public final class DatabaseExternalAuthenticationStore_Factory implements Factory<DatabaseExternalAuthenticationStore> {
  private final Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider;

  public DatabaseExternalAuthenticationStore_Factory(Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  public static DatabaseExternalAuthenticationStore_Factory create(Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    return new DatabaseExternalAuthenticationStore_Factory(databaseOpenHelperProvider);
  }

  @Override
  public DatabaseExternalAuthenticationStore get() {
    // Nothing is cached here: each call fetches a helper from the provider and constructs a
    // separate store.
    return newInstance(this.databaseOpenHelperProvider.get());
  }

  /**
   * Static, so a store can be built from a helper already at hand without a factory instance.
   */
  public static DatabaseExternalAuthenticationStore newInstance(SupportSQLiteOpenHelper databaseOpenHelper) {
    return new DatabaseExternalAuthenticationStore(databaseOpenHelper);
  }
}
