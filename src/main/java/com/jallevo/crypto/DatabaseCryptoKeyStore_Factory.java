package com.jallevo.crypto;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.SQLiteOpenHelper;

/**
 * Each get() builds a new key store from the current helper. Any scoping of the store is applied
 * by the caller.
 */
public final class DatabaseCryptoKeyStore_Factory implements Factory<DatabaseCryptoKeyStore> {
  private final Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider;

  @Override
  public DatabaseCryptoKeyStore get() {
    return newInstance(sqLiteOpenHelperProvider.get());
  }

  private DatabaseCryptoKeyStore_Factory(Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  public static DatabaseCryptoKeyStore_Factory create(
      Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new DatabaseCryptoKeyStore_Factory(sqLiteOpenHelperProvider);
  }

  /**
   * Constructs directly for callers that already hold a helper.
   */
  public static DatabaseCryptoKeyStore newInstance(SQLiteOpenHelper sqLiteOpenHelper) {
    return new DatabaseCryptoKeyStore(sqLiteOpenHelper);
  }
}
