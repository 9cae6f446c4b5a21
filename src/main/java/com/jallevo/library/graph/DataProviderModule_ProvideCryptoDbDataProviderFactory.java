/*
 * Builds CryptoDbDataProvider on each get(). It fetches a DBHelper and then a CryptoManager from
 * their providers, and passes both to DataProviderModule.provideCryptoDbDataProvider. A null
 * result is rejected. The class keeps no instance itself, so sharing one provider needs a caching
 * wrapper around this factory.
 */
package com.jallevo.library.graph;

import com.jallevo.library.crypto.CryptoDbDataProvider;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.database.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideCryptoDbDataProviderFactory
  implements Factory<CryptoDbDataProvider> {
  private final DataProviderModule module;

  private final Provider<DBHelper> databaseProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public DataProviderModule_ProvideCryptoDbDataProviderFactory(
      DataProviderModule module,
      Provider<DBHelper> databaseProvider,
      Provider<CryptoManager> cryptoManagerProvider) {  
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert cryptoManagerProvider != null;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override 
  public CryptoDbDataProvider get() {  
    // A null return from the module method makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCryptoDbDataProvider(
            databaseProvider.get(), cryptoManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; it takes the same three arguments and performs the same
   * asserts.
   */
  public static Factory<CryptoDbDataProvider> create(
      DataProviderModule module,
      Provider<DBHelper> databaseProvider,
      Provider<CryptoManager> cryptoManagerProvider) {  
    return new DataProviderModule_ProvideCryptoDbDataProviderFactory(
        module, databaseProvider, cryptoManagerProvider);
  }
}
