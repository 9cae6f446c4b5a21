/*
 * Dagger factory for CryptoViewModel. Unlike the sibling factories, get passes the Provider itself
 * rather than a resolved CryptoManager, so the view model decides when, and how often, to fetch
 * the manager.
 */
package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CryptoViewModel_Factory implements Factory<CryptoViewModel> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoViewModel get() {
        // No manager is resolved here; the provider is handed over as is.
        return newInstance(this.cryptoManagerProvider);
    }

    private CryptoViewModel_Factory(Provider<CryptoManager> provider) {
        this.cryptoManagerProvider = provider;
    }

    public static CryptoViewModel_Factory create(Provider<CryptoManager> provider) {
        return new CryptoViewModel_Factory(provider);
    }

    public static CryptoViewModel newInstance(Provider<CryptoManager> lazy) {
        return new CryptoViewModel(lazy);
    }
}
