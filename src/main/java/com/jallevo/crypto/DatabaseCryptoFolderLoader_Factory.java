package com.jallevo.crypto;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.SQLiteOpenHelper;

/**
 * Each get() builds a new DatabaseCryptoFolderLoader from whatever helper the provider returns at
 * that moment; nothing is cached here.
 */
public final class DatabaseCryptoFolderLoader_Factory implements Factory<DatabaseCryptoFolderLoader> {
  private final Provider<SQLiteOpenHelper> databaseOpenHelperProvider;

  @Override
  public DatabaseCryptoFolderLoader get() {
    return newInstance(databaseOpenHelperProvider.get());
  }

  private DatabaseCryptoFolderLoader_Factory(Provider<SQLiteOpenHelper> databaseOpenHelperProvider) {
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  public static DatabaseCryptoFolderLoader_Factory create(
      Provider<SQLiteOpenHelper> databaseOpenHelperProvider) {
    return new DatabaseCryptoFolderLoader_Factory(databaseOpenHelperProvider);
  }

  /**
   * Lets callers that already hold a helper skip the provider.
   */
  public static DatabaseCryptoFolderLoader newInstance(SQLiteOpenHelper databaseOpenHelper) {
    return new DatabaseCryptoFolderLoader(databaseOpenHelper);
  }
}
