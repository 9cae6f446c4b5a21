/*
 * Dagger factory that builds a new DatabaseShareEntryStore on every get call, taking the open
 * helper from its provider at that moment.
 */
package com.jallevo.shares.store;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseShareEntryStore_Factory implements Factory<DatabaseShareEntryStore> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private DatabaseShareEntryStore_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DatabaseShareEntryStore get() {
    // The helper is requested from its provider on each get, not when the factory is created.
    return newInstance(openHelperProvider.get());
  }

  public static DatabaseShareEntryStore_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new DatabaseShareEntryStore_Factory(openHelperProvider);
  }

  public static DatabaseShareEntryStore newInstance(SupportSQLiteOpenHelper openHelper) {
    return new DatabaseShareEntryStore(openHelper);
  }
}
