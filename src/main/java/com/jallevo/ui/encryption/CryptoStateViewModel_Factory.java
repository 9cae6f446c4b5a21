/*
 * Dagger factory for CryptoStateViewModel: get takes a CryptoManager from the provider and builds
 * a new view model through newInstance on every call.
 */
package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CryptoStateViewModel_Factory implements Factory<CryptoStateViewModel> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoStateViewModel get() {
        // Resolving the provider here, rather than in the constructor, defers creating the manager
        // until a view model is requested.
        return newInstance(this.cryptoManagerProvider.get());
    }

    private CryptoStateViewModel_Factory(Provider<CryptoManager> provider) {
        this.cryptoManagerProvider = provider;
    }

    public static CryptoStateViewModel_Factory create(Provider<CryptoManager> provider) {
        return new CryptoStateViewModel_Factory(provider);
    }

    public static CryptoStateViewModel newInstance(CryptoManager cryptoManager) {
        return new CryptoStateViewModel(cryptoManager);
    }
}
