/*
 * Dagger factory for DatabaseRecentSearchesStore. create wraps a SupportSQLiteOpenHelper provider.
 * Each get call asks that provider for a helper and passes it through newInstance, which builds a
 * new store each time.
 */
package com.jallevo.search.history;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseRecentSearchesStore_Factory implements Factory<DatabaseRecentSearchesStore> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private DatabaseRecentSearchesStore_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DatabaseRecentSearchesStore get() {
    return newInstance(openHelperProvider.get());
  }

  public static DatabaseRecentSearchesStore_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new DatabaseRecentSearchesStore_Factory(openHelperProvider);
  }

  public static DatabaseRecentSearchesStore newInstance(SupportSQLiteOpenHelper openHelper) {
    return new DatabaseRecentSearchesStore(openHelper);
  }
}
