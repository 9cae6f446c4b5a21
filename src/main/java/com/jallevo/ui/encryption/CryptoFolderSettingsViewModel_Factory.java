package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Every get() returns a new CryptoFolderSettingsViewModel with a CryptoManager taken from the
 * provider on that call. Nothing is cached between calls.
 */
public final class CryptoFolderSettingsViewModel_Factory implements pi5<CryptoFolderSettingsViewModel> {
    private final llc<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoFolderSettingsViewModel get() {
        return newInstance(this.cryptoManagerProvider.get());
    }

    private CryptoFolderSettingsViewModel_Factory(llc<CryptoManager> provider) {
        this.cryptoManagerProvider = provider;
    }

    public static CryptoFolderSettingsViewModel_Factory create(llc<CryptoManager> provider) {
        return new CryptoFolderSettingsViewModel_Factory(provider);
    }

    public static CryptoFolderSettingsViewModel newInstance(CryptoManager cryptoManager) {
        return new CryptoFolderSettingsViewModel(cryptoManager);
    }
}
