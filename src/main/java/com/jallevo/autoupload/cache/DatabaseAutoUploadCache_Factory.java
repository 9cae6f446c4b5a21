/*
 * Dagger factory for DatabaseAutoUploadCache with one dependency. get() resolves the
 * DatabaseProvider on each call and builds a new cache, and the static newInstance does the same
 * from a provider already at hand.
 */
package com.jallevo.autoupload.cache;

import androidx.media3.database.DatabaseProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseAutoUploadCache_Factory implements Factory<DatabaseAutoUploadCache> {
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
