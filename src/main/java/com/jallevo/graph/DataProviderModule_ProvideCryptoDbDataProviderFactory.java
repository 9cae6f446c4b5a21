/*
 * Dagger factory for CryptoDbDataProvider. get pulls a DBHelper, CryptoManager and UserSettings
 * from their providers, in that order. It passes them to
 * DataProviderModule.provideCryptoDbDataProvider through the proxy method, which rejects a null
 * result with NullPointerException. The static create and proxy methods let other code build the
 * factory or call the module method directly.
 */
package com.jallevo.graph;

import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideCryptoDbDataProviderFactory
    implements Factory<CryptoDbDataProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public DataProviderModule_ProvideCryptoDbDataProviderFactory(
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Each call reads all three providers again and calls the module method again; this class keeps
   * no instance.
   */
  @Override
  public CryptoDbDataProvider get() {
    return provideInstance(dbHelperProvider, cryptoManagerProvider, userSettingsProvider);
  }

  public static CryptoDbDataProvider provideInstance(
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<UserSettings> userSettingsProvider) {
    return proxyProvideCryptoDbDataProvider(
        dbHelperProvider.get(), cryptoManagerProvider.get(), userSettingsProvider.get());
  }

  public static DataProviderModule_ProvideCryptoDbDataProviderFactory create(
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new DataProviderModule_ProvideCryptoDbDataProviderFactory(
        dbHelperProvider, cryptoManagerProvider, userSettingsProvider);
  }

  public static CryptoDbDataProvider proxyProvideCryptoDbDataProvider(
      DBHelper dbHelper, CryptoManager cryptoManager, UserSettings userSettings) {
    return Preconditions.checkNotNull(
        DataProviderModule.provideCryptoDbDataProvider(dbHelper, cryptoManager, userSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
