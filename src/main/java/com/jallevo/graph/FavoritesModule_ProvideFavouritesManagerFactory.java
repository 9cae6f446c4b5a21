/*
 * Adapts FavoritesModule.provideFavouritesManager to a Factory. get() wraps the
 * OfflineAccessManager Provider in DoubleCheck.lazy and takes a CompositeDisposable, then calls
 * the static provideFavouritesManager. That method delegates to the module and rejects a null
 * result with the given message.
 */
package com.jallevo.graph;

import com.jallevo.file.FavouritesManager;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavouritesManagerFactory
    implements Factory<FavouritesManager> {
  private final Provider<OfflineAccessManager> offlineAccessManagerLazyProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FavoritesModule_ProvideFavouritesManagerFactory(
      Provider<OfflineAccessManager> offlineAccessManagerLazyProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.offlineAccessManagerLazyProvider = offlineAccessManagerLazyProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FavouritesManager get() {
    // DoubleCheck.lazy gives a Lazy that resolves the OfflineAccessManager on its first get() and
    // reuses it, so the manager is not built until needed; each call here makes a new Lazy.
    return provideFavouritesManager(DoubleCheck.lazy(offlineAccessManagerLazyProvider), disposableProvider.get());
  }

  public static FavoritesModule_ProvideFavouritesManagerFactory create(
      Provider<OfflineAccessManager> offlineAccessManagerLazyProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new FavoritesModule_ProvideFavouritesManagerFactory(offlineAccessManagerLazyProvider, disposableProvider);
  }

  public static FavouritesManager provideFavouritesManager(
      Lazy<OfflineAccessManager> offlineAccessManager, CompositeDisposable disposable) {
    return Preconditions.checkNotNull(FavoritesModule.provideFavouritesManager(offlineAccessManager, disposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
