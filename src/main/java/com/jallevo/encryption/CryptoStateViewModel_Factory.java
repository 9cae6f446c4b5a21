/*
 * Dagger factory for CryptoStateViewModel that takes a CryptoManager from its provider and passes
 * it to newInstance.
 */
package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoStateViewModel_Factory implements Factory<CryptoStateViewModel> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    /**
     * Each call builds a new view model, which converts the manager's state to a new flow.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public CryptoStateViewModel get() {
        return newInstance(this.cryptoManagerProvider.get());
    }

    public CryptoStateViewModel_Factory(Provider<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoStateViewModel_Factory create(Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoStateViewModel_Factory(cryptoManagerProvider);
    }

    public static CryptoStateViewModel newInstance(CryptoManager manager) {
        return new CryptoStateViewModel(manager);
    }
}
