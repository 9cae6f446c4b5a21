/*
 * Supplies SearchDataProvider instances to Dagger. get() passes the four stored providers to
 * provideInstance, which resolves each one and calls the @Inject constructor. Every get()
 * therefore yields a new SearchDataProvider whose query stays null until setSearchQuery is called
 * on it.
 */
package com.jallevo.navigation.search;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataProvider_Factory implements Factory<SearchDataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Provider of the DBDataProvider that the search provider falls back to for any folder id other
   * than -5, the virtual search results folder.
   */
  private final Provider<DBDataProvider> dataProvider;

  public SearchDataProvider_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<UserSettings> userSettingsProvider,
      Provider<DBDataProvider> dataProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SearchDataProvider get() {
    return provideInstance(contextProvider, dbHelperProvider, userSettingsProvider, dataProvider);
  }

  public static SearchDataProvider provideInstance(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<UserSettings> userSettingsProvider,
      Provider<DBDataProvider> dataProvider) {
    // Order follows the constructor: context, database helper, user settings, then the database
    // data provider.
    return new SearchDataProvider(contextProvider.get(), dbHelperProvider.get(), userSettingsProvider.get(), dataProvider.get());
  }

  public static SearchDataProvider_Factory create(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<UserSettings> userSettingsProvider,
      Provider<DBDataProvider> dataProvider) {
    return new SearchDataProvider_Factory(contextProvider, dbHelperProvider, userSettingsProvider, dataProvider);
  }

  /**
   * Builds directly from resolved values, skipping the providers.
   */
  public static SearchDataProvider newSearchDataProvider(Context context, DBHelper dbHelper,
      UserSettings userSettings, DBDataProvider dbDataProvider) {
    return new SearchDataProvider(context, dbHelper, userSettings, dbDataProvider);
  }
}
