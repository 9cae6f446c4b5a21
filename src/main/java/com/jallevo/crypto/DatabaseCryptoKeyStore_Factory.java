/*
 * Dagger factory for DatabaseCryptoKeyStore: create stores a provider of SupportSQLiteOpenHelper,
 * and get resolves it and passes the helper to the store's constructor.
 */
package com.jallevo.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseCryptoKeyStore_Factory implements Factory<DatabaseCryptoKeyStore> {
  private final Provider<SupportSQLiteOpenHelper> sqLiteOpenHelperProvider;

  @Override
  public DatabaseCryptoKeyStore get() {
    // Builds a new store on every call; whether the helper is shared depends on the provider.
    return newInstance(sqLiteOpenHelperProvider.get());
  }

  private DatabaseCryptoKeyStore_Factory(Provider<SupportSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  public static DatabaseCryptoKeyStore_Factory create(
      Provider<SupportSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new DatabaseCryptoKeyStore_Factory(sqLiteOpenHelperProvider);
  }

  /**
   * Lets callers that hold a helper skip the provider.
   */
  public static DatabaseCryptoKeyStore newInstance(SupportSQLiteOpenHelper sqLiteOpenHelper) {
    return new DatabaseCryptoKeyStore(sqLiteOpenHelper);
  }
}
