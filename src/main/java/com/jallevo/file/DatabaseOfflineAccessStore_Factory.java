/*
 * Dagger factory that builds a DatabaseOfflineAccessStore from a SupportSQLiteOpenHelper supplied
 * by a provider.
 */
package com.jallevo.file;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseOfflineAccessStore_Factory implements Factory<DatabaseOfflineAccessStore> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  /**
   * Asks the provider for a helper on every call and constructs a fresh store each time. Whether
   * helpers are reused depends on how the provider is scoped.
   */
  @Override
  public DatabaseOfflineAccessStore get() {
    return newInstance(openHelperProvider.get());
  }

  private DatabaseOfflineAccessStore_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static DatabaseOfflineAccessStore_Factory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new DatabaseOfflineAccessStore_Factory(openHelperProvider);
  }

  public static DatabaseOfflineAccessStore newInstance(SupportSQLiteOpenHelper openHelper) {
    return new DatabaseOfflineAccessStore(openHelper);
  }
}
