/*
 * Dagger factory that builds CryptoDbDataProvider instances from providers of its four
 * dependencies. get() delegates to provideInstance, which resolves DBHelper and UserSettings at
 * once. The CryptoManager and FileOperationsManager providers are passed through unresolved,
 * matching the constructor's parameter types.
 */
package com.jallevo.crypto.ui;

import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoDbDataProvider_Factory implements Factory<CryptoDbDataProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public CryptoDbDataProvider_Factory(
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public CryptoDbDataProvider get() {
    // Each call constructs a new instance; the factory itself keeps no cached value.
    return provideInstance(dbHelperProvider, cryptoManagerProvider, fileOperationsManagerProvider, userSettingsProvider);
  }

  public static CryptoDbDataProvider provideInstance(Provider<DBHelper> dbHelperProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Passing the CryptoManager provider lets the data provider fetch the manager at each use
    // rather than holding one instance from construction.
    return new CryptoDbDataProvider(dbHelperProvider.get(), cryptoManagerProvider, fileOperationsManagerProvider, userSettingsProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static CryptoDbDataProvider_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new CryptoDbDataProvider_Factory(dbHelperProvider, cryptoManagerProvider, fileOperationsManagerProvider, userSettingsProvider);
  }

  /**
   * Builds an instance from values the caller has already resolved, bypassing the two eager
   * providers.
   */
  public static CryptoDbDataProvider newCryptoDbDataProvider(DBHelper dbHelper,
      Provider<CryptoManager> cryptoManager,
      Provider<FileOperationsManager> fileOperationsManager, UserSettings userSettings) {
    return new CryptoDbDataProvider(dbHelper, cryptoManager, fileOperationsManager, userSettings);
  }
}
