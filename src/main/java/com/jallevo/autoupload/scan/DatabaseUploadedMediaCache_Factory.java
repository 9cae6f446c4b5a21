/*
 * Supplies DatabaseUploadedMediaCache for injection from an SQLite open helper.
 */
package com.jallevo.autoupload.scan;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseUploadedMediaCache_Factory implements Factory<DatabaseUploadedMediaCache> {
  private final Provider<SupportSQLiteOpenHelper> databaseProvider;

  private DatabaseUploadedMediaCache_Factory(Provider<SupportSQLiteOpenHelper> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseUploadedMediaCache get() {
    // Fetches the open helper and constructs a new cache on every call; no instance is kept here.
    return newInstance(databaseProvider.get());
  }

  public static DatabaseUploadedMediaCache_Factory create(
      Provider<SupportSQLiteOpenHelper> databaseProvider) {
    return new DatabaseUploadedMediaCache_Factory(databaseProvider);
  }

  /**
   * Direct construction for callers that already hold the open helper.
   */
  public static DatabaseUploadedMediaCache newInstance(SupportSQLiteOpenHelper database) {
    return new DatabaseUploadedMediaCache(database);
  }
}
