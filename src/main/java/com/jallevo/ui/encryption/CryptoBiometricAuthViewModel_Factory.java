package com.jallevo.ui.encryption;

import android.content.Context;

import com.jallevo.crypto.CryptoManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Builds CryptoBiometricAuthViewModel by calling get on both providers for every new instance.
 */
public final class CryptoBiometricAuthViewModel_Factory implements pi5<CryptoBiometricAuthViewModel> {

    private final llc<Context> contextProvider;
    private final llc<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoBiometricAuthViewModel get() {
        return newInstance(this.contextProvider.get(), this.cryptoManagerProvider.get());
    }

    private CryptoBiometricAuthViewModel_Factory(llc<Context> contextProvider, llc<CryptoManager> cryptoManagerProvider) {
        this.contextProvider = contextProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoBiometricAuthViewModel_Factory create(llc<Context> contextProvider, llc<CryptoManager> cryptoManagerProvider) {
        return new CryptoBiometricAuthViewModel_Factory(contextProvider, cryptoManagerProvider);
    }

    /**
     * Takes resolved values, for callers that already hold a Context and a CryptoManager rather
     * than providers.
     */
    public static CryptoBiometricAuthViewModel newInstance(Context context, CryptoManager cryptoManager) {
        return new CryptoBiometricAuthViewModel(context, cryptoManager);
    }
}
