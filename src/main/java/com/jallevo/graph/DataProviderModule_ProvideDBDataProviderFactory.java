/*
 * Dagger factory for DBDataProvider. get reads a DBHelper and UserSettings from their providers
 * and hands them to DataProviderModule.provideDBDataProvider through the proxy method, which
 * throws NullPointerException with its message on a null result.
 */
package com.jallevo.graph;

import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideDBDataProviderFactory
    implements Factory<DBDataProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public DataProviderModule_ProvideDBDataProviderFactory(
      Provider<DBHelper> dbHelperProvider, Provider<UserSettings> userSettingsProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public DBDataProvider get() {
    return provideInstance(dbHelperProvider, userSettingsProvider);
  }

  /**
   * Providers are read on every call, so the dependencies are resolved again each time; create
   * only wraps the two providers in a new factory.
   */
  public static DBDataProvider provideInstance(
      Provider<DBHelper> dbHelperProvider, Provider<UserSettings> userSettingsProvider) {
    return proxyProvideDBDataProvider(dbHelperProvider.get(), userSettingsProvider.get());
  }

  public static DataProviderModule_ProvideDBDataProviderFactory create(
      Provider<DBHelper> dbHelperProvider, Provider<UserSettings> userSettingsProvider) {
    return new DataProviderModule_ProvideDBDataProviderFactory(
        dbHelperProvider, userSettingsProvider);
  }

  public static DBDataProvider proxyProvideDBDataProvider(
      DBHelper dbHelper, UserSettings userSettings) {
    return Preconditions.checkNotNull(
        DataProviderModule.provideDBDataProvider(dbHelper, userSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
