/*
 * Dagger factory for CryptoFolderHintViewModel that takes a CryptoManager from its provider and
 * passes it to newInstance.
 */
package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoFolderHintViewModel_Factory implements Factory<CryptoFolderHintViewModel> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    /**
     * Each call builds a new view model; this factory keeps no instance.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public CryptoFolderHintViewModel get() {
        return newInstance(this.cryptoManagerProvider.get());
    }

    public CryptoFolderHintViewModel_Factory(Provider<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoFolderHintViewModel_Factory create(Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoFolderHintViewModel_Factory(cryptoManagerProvider);
    }

    public static CryptoFolderHintViewModel newInstance(CryptoManager manager) {
        return new CryptoFolderHintViewModel(manager);
    }
}
