/*
 * Builds DBDataProvider instances from providers of its two dependencies. get() resolves both
 * providers again and constructs a new provider object on every call. create() wraps the providers
 * in a factory, and newDBDataProvider builds an instance straight from ready-made dependencies.
 */
package com.jallevo.navigation;

import com.jallevo.database.DBHelper;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBDataProvider_Factory implements Factory<DBDataProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public DBDataProvider_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public DBDataProvider get() {
    // Delegates to the static builder, so get() and provideInstance construct the object in
    // exactly the same way.
    return provideInstance(dbHelperProvider, userSettingsProvider);
  }

  public static DBDataProvider provideInstance(Provider<DBHelper> dbHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    // The providers are asked for their values here, at construction time, and not when the
    // factory is created.
    return new DBDataProvider(dbHelperProvider.get(), userSettingsProvider.get());
  }

  public static DBDataProvider_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new DBDataProvider_Factory(dbHelperProvider, userSettingsProvider);
  }

  public static DBDataProvider newDBDataProvider(DBHelper dbHelper, UserSettings userSettings) {
    return new DBDataProvider(dbHelper, userSettings);
  }
}
