/*
 * Dagger factory for CryptoViewModel that passes its CryptoManager provider through unchanged,
 * instead of a manager instance.
 */
package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoViewModel_Factory implements Factory<CryptoViewModel> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    /**
     * get never calls the provider itself, so building the view model does not create or fetch the
     * manager here.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public CryptoViewModel get() {
        return newInstance(this.cryptoManagerProvider);
    }

    public CryptoViewModel_Factory(Provider<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoViewModel_Factory create(Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoViewModel_Factory(cryptoManagerProvider);
    }

    // The provider itself is handed over so the manager can be obtained lazily.
    public static CryptoViewModel newInstance(Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoViewModel(cryptoManagerProvider);
    }
}
