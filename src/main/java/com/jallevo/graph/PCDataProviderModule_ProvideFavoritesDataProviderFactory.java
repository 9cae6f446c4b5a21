/*
 * Creates FavoritesDataProvider instances for injection. get pulls a context, a DBHelper and the
 * UserSettings from their providers and passes them to the module's static provide method, so
 * every call yields a new object.
 */
package com.jallevo.graph;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.navigation.favorites.FavoritesDataProvider;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCDataProviderModule_ProvideFavoritesDataProviderFactory
    implements Factory<FavoritesDataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public PCDataProviderModule_ProvideFavoritesDataProviderFactory(
      Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public FavoritesDataProvider get() {
    return provideInstance(contextProvider, dbHelperProvider, userSettingsProvider);
  }

  /**
   * Each provider is asked once per call, in the order context, DBHelper, UserSettings.
   */
  public static FavoritesDataProvider provideInstance(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<UserSettings> userSettingsProvider) {
    return proxyProvideFavoritesDataProvider(contextProvider.get(), dbHelperProvider.get(), userSettingsProvider.get());
  }

  public static PCDataProviderModule_ProvideFavoritesDataProviderFactory create(
      Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Same as the constructor; the providers must be given in the order the fields expect.
    return new PCDataProviderModule_ProvideFavoritesDataProviderFactory(contextProvider, dbHelperProvider, userSettingsProvider);
  }

  public static FavoritesDataProvider proxyProvideFavoritesDataProvider(Context context,
      DBHelper dbHelper, UserSettings userSettings) {
    // A null from the module method throws NullPointerException with this message, so get never
    // returns null.
    return Preconditions.checkNotNull(PCDataProviderModule.provideFavoritesDataProvider(context, dbHelper, userSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
