package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;

import unnamed.a32;
import unnamed.dz4;

public final class CryptoFolderHintViewModel_Factory implements a32<CryptoFolderHintViewModel> {
    private final dz4<CryptoManager> cryptoManagerProvider;

    @Override // unnamed.a32, unnamed.dz4
    public CryptoFolderHintViewModel get() {
        // Each call resolves the provider again and returns a new CryptoFolderHintViewModel. No
        // instance is kept.
        return newInstance(this.cryptoManagerProvider.get());
    }

    public CryptoFolderHintViewModel_Factory(dz4<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoFolderHintViewModel_Factory create(dz4<CryptoManager> cryptoManagerProvider) {
        return new CryptoFolderHintViewModel_Factory(cryptoManagerProvider);
    }

    /**
     * Bypasses the provider when a CryptoManager is already at hand.
     */
    public static CryptoFolderHintViewModel newInstance(CryptoManager manager) {
        return new CryptoFolderHintViewModel(manager);
    }
}
