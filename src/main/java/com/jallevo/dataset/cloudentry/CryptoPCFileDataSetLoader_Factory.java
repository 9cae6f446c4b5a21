/*
 * Builds CryptoPCFileDataSetLoader instances from an open helper and a CryptoManager provider,
 * with get() delegating to newInstance.
 */
package com.jallevo.dataset.cloudentry;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoPCFileDataSetLoader_Factory implements Factory<CryptoPCFileDataSetLoader> {
  private final Provider<SupportSQLiteOpenHelper> helperProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public CryptoPCFileDataSetLoader_Factory(Provider<SupportSQLiteOpenHelper> helperProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.helperProvider = helperProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public CryptoPCFileDataSetLoader get() {
    // Only the helper is resolved here. The CryptoManager provider is handed over unresolved, so
    // resolving it is left to the loader and does not happen when the loader is built.
    return newInstance(helperProvider.get(), cryptoManagerProvider);
  }

  public static CryptoPCFileDataSetLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> helperProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new CryptoPCFileDataSetLoader_Factory(helperProvider, cryptoManagerProvider);
  }

  public static CryptoPCFileDataSetLoader newInstance(SupportSQLiteOpenHelper helper,
      Provider<CryptoManager> cryptoManagerProvider) {
    // Each call constructs a new loader.
    return new CryptoPCFileDataSetLoader(helper, cryptoManagerProvider);
  }
}
