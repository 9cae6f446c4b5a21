/*
 * Dagger factory for FavoriteFilesChannelHandler. It resolves the open helper and the composite
 * disposable when building, but hands over the favourites-manager provider itself so the handler
 * can resolve the manager later.
 */
package com.jallevo.subscriptions;

import com.jallevo.FavouritesManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

public final class FavoriteFilesChannelHandler_Factory implements Factory<FavoriteFilesChannelHandler> {
  private final Provider<SQLiteOpenHelper> openHelperProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FavoriteFilesChannelHandler_Factory(Provider<SQLiteOpenHelper> openHelperProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.openHelperProvider = openHelperProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FavoriteFilesChannelHandler get() {
    // Each call constructs a new handler, and each construction registers that handler with the
    // composite obtained from disposableProvider.
    return provideInstance(openHelperProvider, favouritesManagerProvider, disposableProvider);
  }

  public static FavoriteFilesChannelHandler provideInstance(
      Provider<SQLiteOpenHelper> openHelperProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // favouritesManagerProvider is passed on unresolved, unlike the other two providers.
    return new FavoriteFilesChannelHandler(openHelperProvider.get(), favouritesManagerProvider, disposableProvider.get());
  }

  public static FavoriteFilesChannelHandler_Factory create(
      Provider<SQLiteOpenHelper> openHelperProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Stores the providers only; nothing is built until get is called.
    return new FavoriteFilesChannelHandler_Factory(openHelperProvider, favouritesManagerProvider, disposableProvider);
  }

  public static FavoriteFilesChannelHandler newFavoriteFilesChannelHandler(
      SQLiteOpenHelper openHelper, Provider<FavouritesManager> favouritesManagerProvider,
      CompositeDisposable disposable) {
    // For callers that already hold the dependencies; the manager still goes in as a Provider.
    return new FavoriteFilesChannelHandler(openHelper, favouritesManagerProvider, disposable);
  }
}
