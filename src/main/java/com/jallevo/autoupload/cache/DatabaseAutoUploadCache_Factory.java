package com.jallevo.autoupload.cache;

import unnamed.DatabaseProvider;
import unnamed.ObjectFactory;
import unnamed.Provider;

/**
 * Each get() returns a new DatabaseAutoUploadCache around the current DatabaseProvider. Nothing
 * here keeps or reuses an instance.
 */
public final class DatabaseAutoUploadCache_Factory implements ObjectFactory<DatabaseAutoUploadCache> {
  private final Provider<DatabaseProvider> databaseProvider;

  public DatabaseAutoUploadCache_Factory(Provider<DatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseAutoUploadCache_Factory create(Provider<DatabaseProvider> databaseProvider) {
    return new DatabaseAutoUploadCache_Factory(databaseProvider);
  }

  public static DatabaseAutoUploadCache newInstance(DatabaseProvider databaseProvider) {
    return new DatabaseAutoUploadCache(databaseProvider);
  }

  @Override
  public DatabaseAutoUploadCache get() {
    return newInstance(databaseProvider.get());
  }
}
