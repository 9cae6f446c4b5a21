/*
 * Supplies one FavouritesManager per user scope. It is built with a lazily resolved
 * OfflineAccessManager and added to the user-scoped CompositeDisposable before it is returned.
 */
package com.jallevo.graph;

import com.jallevo.file.FavouritesManager;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.Lazy;
import dagger.Provides;

@dagger.Module
public abstract class FavoritesModule {

    @Provides
    @UserScope
    static FavouritesManager provideFavouritesManager(Lazy<OfflineAccessManager> offlineAccessManager, @UserScope CompositeDisposable disposable) {
        FavouritesManager favouritesManager = new FavouritesManager(offlineAccessManager);
        disposable.add(favouritesManager);
        return favouritesManager;
    }
}
