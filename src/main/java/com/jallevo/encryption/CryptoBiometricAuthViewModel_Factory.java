/*
 * Dagger factory that builds CryptoBiometricAuthViewModel from a Context and a CryptoManager, both
 * taken from their providers.
 */
package com.jallevo.encryption;

import android.content.Context;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoBiometricAuthViewModel_Factory implements Factory<CryptoBiometricAuthViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<CryptoManager> cryptoManagerProvider;

    /**
     * Each call asks both providers again and builds a new view model; whether the dependencies
     * are shared depends on how the providers are scoped.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public CryptoBiometricAuthViewModel get() {
        return newInstance(this.contextProvider.get(), this.cryptoManagerProvider.get());
    }

    public CryptoBiometricAuthViewModel_Factory(Provider<Context> contextProvider, Provider<CryptoManager> cryptoManagerProvider) {
        this.contextProvider = contextProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static CryptoBiometricAuthViewModel_Factory create(Provider<Context> contextProvider, Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoBiometricAuthViewModel_Factory(contextProvider, cryptoManagerProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, without any provider.
     */
    public static CryptoBiometricAuthViewModel newInstance(Context context, CryptoManager manager) {
        return new CryptoBiometricAuthViewModel(context, manager);
    }
}
