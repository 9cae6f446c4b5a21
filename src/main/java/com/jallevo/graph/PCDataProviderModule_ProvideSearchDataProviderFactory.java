/*
 * Creates SearchDataProvider instances from four providers: context, DBHelper, DBDataProvider and
 * UserSettings. They are resolved on each get and passed to the module's static provide method,
 * which builds a new object every time.
 */
package com.jallevo.graph;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.search.SearchDataProvider;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCDataProviderModule_ProvideSearchDataProviderFactory
    implements Factory<SearchDataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Supplies the DBDataProvider argument.
   */
  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public PCDataProviderModule_ProvideSearchDataProviderFactory(
      Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataProvider = dataProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public SearchDataProvider get() {
    return provideInstance(contextProvider, dbHelperProvider, dataProvider, userSettingsProvider);
  }

  public static SearchDataProvider provideInstance(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DBDataProvider> dataProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Resolves the providers in field order. The module method then reorders them for the
    // SearchDataProvider constructor, which takes UserSettings before DBDataProvider.
    return proxyProvideSearchDataProvider(contextProvider.get(), dbHelperProvider.get(), dataProvider.get(), userSettingsProvider.get());
  }

  public static PCDataProviderModule_ProvideSearchDataProviderFactory create(
      Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Takes the providers in the same order as the constructor.
    return new PCDataProviderModule_ProvideSearchDataProviderFactory(contextProvider, dbHelperProvider, dataProvider, userSettingsProvider);
  }

  public static SearchDataProvider proxyProvideSearchDataProvider(Context context,
      DBHelper dbHelper, DBDataProvider dbDataProvider, UserSettings userSettings) {
    // A null from the module method throws NullPointerException with this message, so callers of
    // get never see null.
    return Preconditions.checkNotNull(PCDataProviderModule.provideSearchDataProvider(context, dbHelper, dbDataProvider, userSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
