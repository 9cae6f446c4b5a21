/*
 * Builds DatabaseUploadedMediaMigrationScanner objects for dagger from a SupportSQLiteOpenHelper
 * supplied by the injected provider.
 */
package com.jallevo.autoupload.migration;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseUploadedMediaMigrationScanner_Factory implements Factory<DatabaseUploadedMediaMigrationScanner> {
  private final Provider<SupportSQLiteOpenHelper> databaseProvider;

  private DatabaseUploadedMediaMigrationScanner_Factory(Provider<SupportSQLiteOpenHelper> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseUploadedMediaMigrationScanner get() {
    // Gets the open helper on each call and hands it to a new scanner.
    return newInstance(databaseProvider.get());
  }

  public static DatabaseUploadedMediaMigrationScanner_Factory create(
      Provider<SupportSQLiteOpenHelper> databaseProvider) {
    return new DatabaseUploadedMediaMigrationScanner_Factory(databaseProvider);
  }

  public static DatabaseUploadedMediaMigrationScanner newInstance(SupportSQLiteOpenHelper database) {
    return new DatabaseUploadedMediaMigrationScanner(database);
  }
}
