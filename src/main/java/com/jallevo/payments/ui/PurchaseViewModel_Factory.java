/*
 * Dagger factory for PurchaseViewModel: get obtains a GooglePlayProductsManager from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get yields a
 * separate view model. create is a static shortcut for the constructor.
 */
package com.jallevo.payments.ui;

import com.jallevo.payments.model.GooglePlayProductsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
    /**
     * Read only inside get, so the manager is fetched on each call.
     */
    private final Provider<GooglePlayProductsManager> productsManagerProvider;

    @Override // dagger.internal.Factory, javax.inject.Provider
    public PurchaseViewModel get() {
        return newInstance(this.productsManagerProvider.get());
    }

    public PurchaseViewModel_Factory(Provider<GooglePlayProductsManager> provider) {
        this.productsManagerProvider = provider;
    }

    public static PurchaseViewModel_Factory create(Provider<GooglePlayProductsManager> productsManagerProvider) {
        return new PurchaseViewModel_Factory(productsManagerProvider);
    }

    public static PurchaseViewModel newInstance(GooglePlayProductsManager googlePlayProductsManager) {
        return new PurchaseViewModel(googlePlayProductsManager);
    }
}
