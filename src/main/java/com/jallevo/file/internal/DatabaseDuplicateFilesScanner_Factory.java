/*
 * Dagger factory that builds a DatabaseDuplicateFilesScanner from a SupportSQLiteOpenHelper
 * provider.
 */
package com.jallevo.file.internal;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseDuplicateFilesScanner_Factory implements Factory<DatabaseDuplicateFilesScanner> {
  private final Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider;

  private DatabaseDuplicateFilesScanner_Factory(
      Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  @Override
  public DatabaseDuplicateFilesScanner get() {
    // Takes a value from the provider on each call, so every get() returns a new scanner.
    return newInstance(databaseOpenHelperProvider.get());
  }

  public static DatabaseDuplicateFilesScanner_Factory create(
      Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    // The constructor is private; callers obtain factories only through create.
    return new DatabaseDuplicateFilesScanner_Factory(databaseOpenHelperProvider);
  }

  public static DatabaseDuplicateFilesScanner newInstance(
      SupportSQLiteOpenHelper databaseOpenHelper) {
    return new DatabaseDuplicateFilesScanner(databaseOpenHelper);
  }
}
