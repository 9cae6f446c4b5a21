/*
 * Dagger factory for CryptoBiometricAuthViewModel. get resolves a Context and a CryptoManager from
 * their providers and constructs a new ViewModel on every call.
 */
package com.jallevo.ui.encryption;

import android.content.Context;

import com.jallevo.crypto.CryptoManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CryptoBiometricAuthViewModel_Factory implements Factory<CryptoBiometricAuthViewModel> {

    private final Provider<Context> contextProvider;
    private final Provider<CryptoManager> cryptoManagerProvider;

    @Override
    public CryptoBiometricAuthViewModel get() {
        // No instance is cached here. Each get resolves both providers again and returns a fresh
        // ViewModel.
        return newInstance(this.contextProvider.get(), this.cryptoManagerProvider.get());
    }

    private CryptoBiometricAuthViewModel_Factory(Provider<Context> contextProvider, Provider<CryptoManager> cryptoManagerProvider) {
        this.contextProvider = contextProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoBiometricAuthViewModel_Factory create(Provider<Context> contextProvider, Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoBiometricAuthViewModel_Factory(contextProvider, cryptoManagerProvider);
    }

    /**
     * Builds the ViewModel directly from ready dependencies, without going through the providers.
     */
    public static CryptoBiometricAuthViewModel newInstance(Context context, CryptoManager cryptoManager) {
        return new CryptoBiometricAuthViewModel(context, cryptoManager);
    }
}
