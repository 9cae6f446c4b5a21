package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;

import unnamed.a32;
import unnamed.dz4;

public final class CryptoFolderSettingsViewModel_Factory implements a32<CryptoFolderSettingsViewModel> {
    private final dz4<CryptoManager> cryptoManagerProvider;

    @Override // unnamed.a32, unnamed.dz4
    public CryptoFolderSettingsViewModel get() {
        // Each call resolves the provider again and returns a new CryptoFolderSettingsViewModel.
        // No instance is kept.
        return newInstance(this.cryptoManagerProvider.get());
    }

    public CryptoFolderSettingsViewModel_Factory(dz4<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoFolderSettingsViewModel_Factory create(dz4<CryptoManager> cryptoManagerProvider) {
        return new CryptoFolderSettingsViewModel_Factory(cryptoManagerProvider);
    }

    /**
     * Bypasses the provider when a CryptoManager is already at hand.
     */
    public static CryptoFolderSettingsViewModel newInstance(CryptoManager manager) {
        return new CryptoFolderSettingsViewModel(manager);
    }
}
