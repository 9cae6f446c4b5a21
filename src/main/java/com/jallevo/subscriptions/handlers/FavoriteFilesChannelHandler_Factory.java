/*
 * Builds FavoriteFilesChannelHandler instances for Dagger from three providers. get asks each
 * provider for the open helper, favourites manager and composite disposable at every call and
 * constructs a new handler, so every call yields a separate instance registered with the
 * composite. create wraps the providers, and newFavoriteFilesChannelHandler builds a handler from
 * values already in hand.
 */
package com.jallevo.subscriptions.handlers;

import com.jallevo.FavouritesManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

public final class FavoriteFilesChannelHandler_Factory implements Factory<FavoriteFilesChannelHandler> {
  private final Provider<SQLiteOpenHelper> openHelperProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FavoriteFilesChannelHandler_Factory(
      Provider<SQLiteOpenHelper> openHelperProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.openHelperProvider = openHelperProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FavoriteFilesChannelHandler get() {
    // Providers are asked in constructor-argument order on every call; nothing is cached here.
    return new FavoriteFilesChannelHandler(
        openHelperProvider.get(), favouritesManagerProvider.get(), disposableProvider.get());
  }

  public static FavoriteFilesChannelHandler_Factory create(
      Provider<SQLiteOpenHelper> openHelperProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new FavoriteFilesChannelHandler_Factory(
        openHelperProvider, favouritesManagerProvider, disposableProvider);
  }

  /** Proxies {@link FavoriteFilesChannelHandler#FavoriteFilesChannelHandler} */
  public static FavoriteFilesChannelHandler newFavoriteFilesChannelHandler(
      SQLiteOpenHelper openHelper,
      FavouritesManager favouritesManager,
      CompositeDisposable disposable) {
    // Skips the providers; the caller supplies each dependency.
    return new FavoriteFilesChannelHandler(openHelper, favouritesManager, disposable);
  }
}
