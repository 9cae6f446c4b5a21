package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

public final class CryptoViewModel_Factory implements pi5<CryptoViewModel> {
    private final llc<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoViewModel get() {
        // Passes the provider itself rather than a resolved manager, so CryptoViewModel decides
        // when to obtain CryptoManager.
        return newInstance(this.cryptoManagerProvider);
    }

    private CryptoViewModel_Factory(llc<CryptoManager> provider) {
        this.cryptoManagerProvider = provider;
    }

    public static CryptoViewModel_Factory create(llc<CryptoManager> provider) {
        return new CryptoViewModel_Factory(provider);
    }

    public static CryptoViewModel newInstance(klc<CryptoManager> lazy) {
        return new CryptoViewModel(lazy);
    }
}
