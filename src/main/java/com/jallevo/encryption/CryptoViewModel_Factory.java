package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;

import unnamed.a32;
import unnamed.dz4;

public final class CryptoViewModel_Factory implements a32<CryptoViewModel> {
    private final dz4<CryptoManager> cryptoManagerProvider;

    @Override // unnamed.a32, unnamed.dz4
    public CryptoViewModel get() {
        // Unlike the other factories, get() does not call the provider. CryptoViewModel receives
        // it unresolved.
        return newInstance(this.cryptoManagerProvider);
    }

    public CryptoViewModel_Factory(dz4<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoViewModel_Factory create(dz4<CryptoManager> cryptoManagerProvider) {
        return new CryptoViewModel_Factory(cryptoManagerProvider);
    }

    // The provider itself is handed over so the manager can be obtained lazily.
    public static CryptoViewModel newInstance(dz4<CryptoManager> cryptoManagerProvider) {
        return new CryptoViewModel(cryptoManagerProvider);
    }
}
