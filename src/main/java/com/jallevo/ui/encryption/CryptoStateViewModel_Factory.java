package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * get() makes a new CryptoStateViewModel each call. The manager comes from the provider at that
 * moment.
 */
public final class CryptoStateViewModel_Factory implements pi5<CryptoStateViewModel> {
    private final llc<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoStateViewModel get() {
        return newInstance(this.cryptoManagerProvider.get());
    }

    private CryptoStateViewModel_Factory(llc<CryptoManager> provider) {
        this.cryptoManagerProvider = provider;
    }

    public static CryptoStateViewModel_Factory create(llc<CryptoManager> provider) {
        return new CryptoStateViewModel_Factory(provider);
    }

    public static CryptoStateViewModel newInstance(CryptoManager cryptoManager) {
        return new CryptoStateViewModel(cryptoManager);
    }
}
