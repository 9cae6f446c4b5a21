/*
 * Dagger factory that builds ContentSyncViewModel from a SubscriptionManager and a network-state
 * holder. Unlike the upload channel factories, get calls both providers and passes their values.
 * Each call therefore builds a view model from whatever instances the providers return at that
 * moment.
 */
package com.jallevo.contentsync;

import com.jallevo.networking.NetworkState;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentSyncViewModel_Factory implements Factory<ContentSyncViewModel> {
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<RxStateHolder<NetworkState>> networkStateProvider;

    @Override
    public ContentSyncViewModel get() {
        // The providers are read in constructor order, the subscription manager first and the
        // network state second.
        return newInstance(this.subscriptionManagerProvider.get(), this.networkStateProvider.get());
    }

    private ContentSyncViewModel_Factory(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<RxStateHolder<NetworkState>> networkStateProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.networkStateProvider = networkStateProvider;
    }

    public static ContentSyncViewModel_Factory create(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<RxStateHolder<NetworkState>> networkStateProvider) {
        return new ContentSyncViewModel_Factory(subscriptionManagerProvider, networkStateProvider);
    }

    /**
     * Can also be called directly with ready instances, bypassing the providers.
     */
    public static ContentSyncViewModel newInstance(SubscriptionManager subscriptionManager, RxStateHolder<NetworkState> networkState) {
        return new ContentSyncViewModel(subscriptionManager, networkState);
    }
}
