/*
 * Dagger factory that creates a FavoriteController by taking one instance from each of four
 * providers on every get() call.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.FavouritesManager;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.rate.RateTheAppController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteController_Factory implements Factory<FavoriteController> {
  /**
   * Providers are held instead of values, so each get() asks them again and any scoping is left to
   * the providers.
   */
  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public FavoriteController_Factory(
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public FavoriteController get() {
    return provideInstance(favouritesManagerProvider, rateTheAppControllerProvider, apiConnectorProvider, dbHelperProvider);
  }

  public static FavoriteController provideInstance(
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider) {
    // The argument order must match the constructor: favourites manager, rate-the-app controller,
    // API connector, then database helper.
    return new FavoriteController(favouritesManagerProvider.get(), rateTheAppControllerProvider.get(), apiConnectorProvider.get(), dbHelperProvider.get());
  }

  public static FavoriteController_Factory create(
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<DBHelper> dbHelperProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new FavoriteController_Factory(favouritesManagerProvider, rateTheAppControllerProvider, apiConnectorProvider, dbHelperProvider);
  }

  /**
   * Skips the providers and passes ready dependencies straight to the package-private constructor,
   * which this factory can reach because it is in the same package.
   */
  public static FavoriteController newFavoriteController(FavouritesManager favouritesManager,
      RateTheAppController rateTheAppController, PCApiConnector apiConnector, DBHelper dbHelper) {
    return new FavoriteController(favouritesManager, rateTheAppController, apiConnector, dbHelper);
  }
}
