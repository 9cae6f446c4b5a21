/*
 * Dagger factory that builds DatabaseCryptoFolderLoader from a provider of
 * SupportSQLiteOpenHelper; create wraps the provider, and get or newInstance construct the loader.
 */
package com.jallevo.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseCryptoFolderLoader_Factory implements Factory<DatabaseCryptoFolderLoader> {
  private final Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider;

  @Override
  public DatabaseCryptoFolderLoader get() {
    // Builds a new loader on every call; whether the helper is shared between loaders depends on
    // the provider's scope.
    return newInstance(databaseOpenHelperProvider.get());
  }

  private DatabaseCryptoFolderLoader_Factory(Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  public static DatabaseCryptoFolderLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    return new DatabaseCryptoFolderLoader_Factory(databaseOpenHelperProvider);
  }

  /**
   * Static entry point for callers that already hold a helper.
   */
  public static DatabaseCryptoFolderLoader newInstance(SupportSQLiteOpenHelper databaseOpenHelper) {
    return new DatabaseCryptoFolderLoader(databaseOpenHelper);
  }
}
