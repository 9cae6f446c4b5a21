/*
 * Dagger factory for CryptoFolderSettingsViewModel that takes a CryptoManager from its provider
 * and passes it to newInstance.
 */
package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoFolderSettingsViewModel_Factory implements Factory<CryptoFolderSettingsViewModel> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    /**
     * Each call builds a new view model and asks the provider again for the manager.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public CryptoFolderSettingsViewModel get() {
        return newInstance(this.cryptoManagerProvider.get());
    }

    public CryptoFolderSettingsViewModel_Factory(Provider<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoFolderSettingsViewModel_Factory create(Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoFolderSettingsViewModel_Factory(cryptoManagerProvider);
    }

    public static CryptoFolderSettingsViewModel newInstance(CryptoManager manager) {
        return new CryptoFolderSettingsViewModel(manager);
    }
}
