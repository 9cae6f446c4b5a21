/*
 * Dagger factory for ProductListViewModel: each get call pulls a GooglePlayProductsManager from
 * the provider and builds a new view model, keeping nothing between calls. create wraps a provider
 * in a factory, and newInstance builds the view model from a manager already in hand.
 */
package com.jallevo.payments.ui;

import com.jallevo.payments.model.GooglePlayProductsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
    private final Provider<GooglePlayProductsManager> googlePlayProductsManagerProvider;

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ProductListViewModel get() {
        // The provider is asked on every call, so its own scoping decides whether the manager is
        // shared.
        return newInstance(this.googlePlayProductsManagerProvider.get());
    }

    public ProductListViewModel_Factory(Provider<GooglePlayProductsManager> provider) {
        this.googlePlayProductsManagerProvider = provider;
    }

    public static ProductListViewModel_Factory create(Provider<GooglePlayProductsManager> googlePlayProductsManagerProvider) {
        return new ProductListViewModel_Factory(googlePlayProductsManagerProvider);
    }

    public static ProductListViewModel newInstance(GooglePlayProductsManager googlePlayProductsManager) {
        return new ProductListViewModel(googlePlayProductsManager);
    }
}
