/*
 * Builds RateTheAppController objects for the dependency graph by taking one value from each of
 * five providers and passing them to RateTheAppModule.provideRateTheAppController. The
 * constructor, or the static create method, stores the module and the providers. Every get call
 * then reads each provider again and asks the module for a fresh controller, so nothing is cached
 * here.
 */
package com.jallevo.graph;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCUser;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.rate.RateTheAppController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateTheAppModule_ProvideRateTheAppControllerFactory implements Factory<RateTheAppController> {
  private final RateTheAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PCUser> userProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public RateTheAppModule_ProvideRateTheAppControllerFactory(
      RateTheAppModule module,
      Provider<Context> contextProvider,
      Provider<PCUser> userProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<UserSettings> userSettingsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert apiConnectorProvider != null;
    this.apiConnectorProvider = apiConnectorProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public RateTheAppController get() {
    // Providers are read in parameter order: context, user, database helper, API connector,
    // settings. The user may be null because the module marks that parameter @Nullable, but a null
    // controller makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRateTheAppController(
            contextProvider.get(),
            userProvider.get(),
            dbHelperProvider.get(),
            apiConnectorProvider.get(),
            userSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateTheAppController> create(
      RateTheAppModule module,
      Provider<Context> contextProvider,
      Provider<PCUser> userProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Returns the same object the constructor would build, typed as Factory.
    return new RateTheAppModule_ProvideRateTheAppControllerFactory(
        module, contextProvider, userProvider, dbHelperProvider, apiConnectorProvider, userSettingsProvider);
  }
}
