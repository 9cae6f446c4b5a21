/*
 * Dagger factory for FavoriteFilesResponseHandler. get() builds a new handler on every call,
 * taking a DBHelper and a FavouritesManager from its providers at that moment. create() wraps the
 * providers, and newFavoriteFilesResponseHandler builds a handler straight from instances that are
 * already available.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.FavouritesManager;
import com.jallevo.database.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteFilesResponseHandler_Factory implements Factory<FavoriteFilesResponseHandler> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  public FavoriteFilesResponseHandler_Factory(
      Provider<DBHelper> dbHelperProvider, Provider<FavouritesManager> favouritesManagerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
  }

  @Override
  public FavoriteFilesResponseHandler get() {
    // The providers are asked on every call, so whether two handlers share dependencies depends on
    // how those providers are scoped.
    return new FavoriteFilesResponseHandler(dbHelperProvider.get(), favouritesManagerProvider.get());
  }

  public static FavoriteFilesResponseHandler_Factory create(
      Provider<DBHelper> dbHelperProvider, Provider<FavouritesManager> favouritesManagerProvider) {
    return new FavoriteFilesResponseHandler_Factory(dbHelperProvider, favouritesManagerProvider);
  }

  public static FavoriteFilesResponseHandler newFavoriteFilesResponseHandler(
      DBHelper dbHelper, FavouritesManager favouritesManager) {
    return new FavoriteFilesResponseHandler(dbHelper, favouritesManager);
  }
}
