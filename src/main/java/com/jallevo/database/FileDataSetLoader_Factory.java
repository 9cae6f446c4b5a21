/*
 * Dagger Factory that builds a FileDataSetLoader from DatabaseProvider and UserSettings providers.
 * get resolves both providers on every call and returns a new loader each time; create wraps the
 * providers, and newFileDataSetLoader constructs a loader directly from ready instances.
 */
package com.jallevo.database;

import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDataSetLoader_Factory implements Factory<FileDataSetLoader> {
  private final Provider<DatabaseProvider> databaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public FileDataSetLoader_Factory(Provider<DatabaseProvider> databaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.databaseProvider = databaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public FileDataSetLoader get() {
    return provideInstance(databaseProvider, userSettingsProvider);
  }

  /**
   * Calls get on each provider once per instance, so any scoping comes from the providers
   * themselves.
   */
  public static FileDataSetLoader provideInstance(Provider<DatabaseProvider> databaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new FileDataSetLoader(databaseProvider.get(), userSettingsProvider.get());
  }

  public static FileDataSetLoader_Factory create(Provider<DatabaseProvider> databaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new FileDataSetLoader_Factory(databaseProvider, userSettingsProvider);
  }

  public static FileDataSetLoader newFileDataSetLoader(DatabaseProvider databaseProvider,
      UserSettings userSettings) {
    return new FileDataSetLoader(databaseProvider, userSettings);
  }
}
