package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * get() builds a new view model on each call and reads the CryptoManager from the provider at that
 * moment. create() only stores the provider.
 */
public final class CryptoFolderHintViewModel_Factory implements pi5<CryptoFolderHintViewModel> {
    private final llc<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoFolderHintViewModel get() {
        return newInstance(this.cryptoManagerProvider.get());
    }

    private CryptoFolderHintViewModel_Factory(llc<CryptoManager> provider) {
        this.cryptoManagerProvider = provider;
    }

    public static CryptoFolderHintViewModel_Factory create(llc<CryptoManager> provider) {
        return new CryptoFolderHintViewModel_Factory(provider);
    }

    public static CryptoFolderHintViewModel newInstance(CryptoManager cryptoManager) {
        return new CryptoFolderHintViewModel(cryptoManager);
    }
}
