/*
 * Dagger factory for CryptoFolderHintViewModel: get resolves a CryptoManager from the stored
 * provider and hands it to newInstance, building a fresh view model on each call.
 */
package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CryptoFolderHintViewModel_Factory implements Factory<CryptoFolderHintViewModel> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoFolderHintViewModel get() {
        // The provider is read per call, not at construction, so the factory itself never holds a
        // CryptoManager.
        return newInstance(this.cryptoManagerProvider.get());
    }

    private CryptoFolderHintViewModel_Factory(Provider<CryptoManager> provider) {
        this.cryptoManagerProvider = provider;
    }

    public static CryptoFolderHintViewModel_Factory create(Provider<CryptoManager> provider) {
        return new CryptoFolderHintViewModel_Factory(provider);
    }

    public static CryptoFolderHintViewModel newInstance(CryptoManager cryptoManager) {
        return new CryptoFolderHintViewModel(cryptoManager);
    }
}
