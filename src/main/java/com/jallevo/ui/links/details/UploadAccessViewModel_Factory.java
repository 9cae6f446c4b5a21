/*
 * Dagger factory that builds UploadAccessViewModel instances from a LinksManager provider and a
 * SubscriptionManager provider. Callers obtain it through create, since the constructor is
 * private. Each get call asks both providers for a value and hands them to newInstance, which
 * calls the view model constructor directly.
 */
package com.jallevo.ui.links.details;

import com.jallevo.links.model.LinksManager;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadAccessViewModel_Factory implements Factory<UploadAccessViewModel> {
    private final Provider<LinksManager> linksManagerProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private UploadAccessViewModel_Factory(Provider<LinksManager> linksManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.linksManagerProvider = linksManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    public static UploadAccessViewModel_Factory create(Provider<LinksManager> linksManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
        return new UploadAccessViewModel_Factory(linksManagerProvider, subscriptionManagerProvider);
    }

    /**
     * Resolves both providers on every call, so each view model gets whatever instances the
     * providers supply at that moment.
     */
    public UploadAccessViewModel get() {
        return newInstance(this.linksManagerProvider.get(), this.subscriptionManagerProvider.get());
    }

    public static UploadAccessViewModel newInstance(LinksManager linksManager, SubscriptionManager subscriptionManager) {
        return new UploadAccessViewModel(linksManager, subscriptionManager);
    }
}
