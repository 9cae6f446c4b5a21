/*
 * Creates CategoryDbDataProvider instances for injection. get resolves the context, DBHelper and
 * UserSettings from their providers and hands them to the module's static provide method, building
 * a new object on each call.
 */
package com.jallevo.graph;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.navigation.categories.CategoryDbDataProvider;
import com.jallevo.settings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCDataProviderModule_ProvideCategoryDbDataProviderFactory
    implements Factory<CategoryDbDataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public PCDataProviderModule_ProvideCategoryDbDataProviderFactory(
      Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public CategoryDbDataProvider get() {
    return provideInstance(contextProvider, dbHelperProvider, userSettingsProvider);
  }

  /**
   * Calls each provider's get once per invocation, in parameter order, before the module method
   * runs.
   */
  public static CategoryDbDataProvider provideInstance(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<UserSettings> userSettingsProvider) {
    return proxyProvideCategoryDbDataProvider(contextProvider.get(), dbHelperProvider.get(), userSettingsProvider.get());
  }

  public static PCDataProviderModule_ProvideCategoryDbDataProviderFactory create(
      Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Static equivalent of the constructor, taking the three providers in the same order.
    return new PCDataProviderModule_ProvideCategoryDbDataProviderFactory(contextProvider, dbHelperProvider, userSettingsProvider);
  }

  public static CategoryDbDataProvider proxyProvideCategoryDbDataProvider(Context context,
      DBHelper dbHelper, UserSettings userSettings) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(PCDataProviderModule.provideCategoryDbDataProvider(context, dbHelper, userSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
