/*
 * Dagger factory for CryptoFolderSettingsViewModel: get resolves a CryptoManager from its provider
 * and passes it to newInstance, so each call builds a new view model.
 */
package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CryptoFolderSettingsViewModel_Factory implements Factory<CryptoFolderSettingsViewModel> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoFolderSettingsViewModel get() {
        // The manager is fetched at get time, so whatever the provider returns at that moment is
        // used.
        return newInstance(this.cryptoManagerProvider.get());
    }

    private CryptoFolderSettingsViewModel_Factory(Provider<CryptoManager> provider) {
        this.cryptoManagerProvider = provider;
    }

    public static CryptoFolderSettingsViewModel_Factory create(Provider<CryptoManager> provider) {
        return new CryptoFolderSettingsViewModel_Factory(provider);
    }

    public static CryptoFolderSettingsViewModel newInstance(CryptoManager cryptoManager) {
        return new CryptoFolderSettingsViewModel(cryptoManager);
    }
}
