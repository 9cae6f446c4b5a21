/*
 * Dagger factory that builds a FavouritesCollectionViewModel from an injected FavouritesManager
 * provider.
 */
package com.jallevo.ui.files.favourites;

import com.jallevo.file.FavouritesManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FavouritesCollectionViewModel_Factory implements Factory<FavouritesCollectionViewModel> {
    private final Provider<FavouritesManager> favouritesManagerProvider;

    @Override
    public FavouritesCollectionViewModel get() {
        // Each call asks the provider for a manager and builds a new view model, so this factory
        // caches neither object.
        return newInstance(this.favouritesManagerProvider.get());
    }

    private FavouritesCollectionViewModel_Factory(Provider<FavouritesManager> favouritesManagerProvider) {
        this.favouritesManagerProvider = favouritesManagerProvider;
    }

    /**
     * Only wraps the provider; no manager is requested until get is called.
     */
    public static FavouritesCollectionViewModel_Factory create(Provider<FavouritesManager> favouritesManagerProvider) {
        return new FavouritesCollectionViewModel_Factory(favouritesManagerProvider);
    }

    public static FavouritesCollectionViewModel newInstance(FavouritesManager favouritesManager) {
        return new FavouritesCollectionViewModel(favouritesManager);
    }
}
