/*
 * Supplies the Links bindings for the user scope. The manager binding returns the given
 * DefaultLinksManager as the LinksManager. The repository binding passes the networking repository
 * and the user-scoped CompositeDisposable to Disposables.addTo and provides its result.
 */
package com.jallevo.links.model;

import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposables;

/**
 * A module that provides dependencies for the Links feature.
 */
public final class LinksModule {

    public static final LinksModule INSTANCE = new LinksModule();

    private LinksModule() {
    }

    @UserScope
    public final LinksManager provideLinksManager$operations(DefaultLinksManager manager) {
        return manager;
    }

    @UserScope
    public final LinksRepository provideLinksRepository$operations(NetworkingLinksRepository repository, @UserScope CompositeDisposable disposable) {
        return Disposables.addTo(repository, disposable);
    }
}
