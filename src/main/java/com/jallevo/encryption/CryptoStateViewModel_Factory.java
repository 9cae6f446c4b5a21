package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;

import unnamed.a32;
import unnamed.dz4;

public final class CryptoStateViewModel_Factory implements a32<CryptoStateViewModel> {
    private final dz4<CryptoManager> cryptoManagerProvider;

    @Override // unnamed.a32, unnamed.dz4
    public CryptoStateViewModel get() {
        // Each call resolves the provider again and returns a new CryptoStateViewModel. No
        // instance is kept.
        return newInstance(this.cryptoManagerProvider.get());
    }

    public CryptoStateViewModel_Factory(dz4<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoStateViewModel_Factory create(dz4<CryptoManager> cryptoManagerProvider) {
        return new CryptoStateViewModel_Factory(cryptoManagerProvider);
    }

    /**
     * Bypasses the provider when a CryptoManager is already at hand.
     */
    public static CryptoStateViewModel newInstance(CryptoManager manager) {
        return new CryptoStateViewModel(manager);
    }
}
