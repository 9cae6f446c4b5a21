package com.jallevo.ui.files.favourites;

import com.jallevo.file.FavouritesManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Each get() reads the provider again and builds a new view model, so the instances are not
 * shared.
 */
public final class FavouritesCollectionViewModel_Factory implements pi5<FavouritesCollectionViewModel> {
    private final llc<FavouritesManager> favouritesManagerProvider;

    @Override
    public FavouritesCollectionViewModel get() {
        return newInstance(this.favouritesManagerProvider.get());
    }

    private FavouritesCollectionViewModel_Factory(llc<FavouritesManager> favouritesManagerProvider) {
        this.favouritesManagerProvider = favouritesManagerProvider;
    }

    public static FavouritesCollectionViewModel_Factory create(llc<FavouritesManager> favouritesManagerProvider) {
        return new FavouritesCollectionViewModel_Factory(favouritesManagerProvider);
    }

    /**
     * Builds the view model directly from a manager, with no provider involved.
     */
    public static FavouritesCollectionViewModel newInstance(FavouritesManager favouritesManager) {
        return new FavouritesCollectionViewModel(favouritesManager);
    }
}
