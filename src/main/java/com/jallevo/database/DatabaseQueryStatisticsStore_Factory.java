/*
 * Dagger factory for DatabaseQueryStatisticsStore: get resolves the open helper from its provider
 * and passes it to newInstance, so each call builds a new store. The constructor is private, so
 * factories are obtained only through create.
 */
package com.jallevo.database;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseQueryStatisticsStore_Factory implements Factory<DatabaseQueryStatisticsStore> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private DatabaseQueryStatisticsStore_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DatabaseQueryStatisticsStore get() {
    return newInstance(openHelperProvider.get());
  }

  public static DatabaseQueryStatisticsStore_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new DatabaseQueryStatisticsStore_Factory(openHelperProvider);
  }

  public static DatabaseQueryStatisticsStore newInstance(SupportSQLiteOpenHelper openHelper) {
    return new DatabaseQueryStatisticsStore(openHelper);
  }
}
