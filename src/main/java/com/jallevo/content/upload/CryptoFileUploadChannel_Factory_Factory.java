/*
 * Dagger factory that builds CryptoFileUploadChannel.Factory from a CryptoManager provider. create
 * stores the provider, and get hands it to newInstance.
 */
package com.jallevo.content.upload;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class CryptoFileUploadChannel_Factory_Factory implements Factory<CryptoFileUploadChannel.Factory> {
    private final Provider<CryptoManager> cryptoOperationsManagerProvider;

    @Override
    public CryptoFileUploadChannel.Factory get() {
        // get never calls the provider. It passes the Provider itself, so each call yields a new
        // Factory that holds the same provider.
        return newInstance(this.cryptoOperationsManagerProvider);
    }

    private CryptoFileUploadChannel_Factory_Factory(Provider<CryptoManager> cryptoOperationsManagerProvider) {
        this.cryptoOperationsManagerProvider = cryptoOperationsManagerProvider;
    }

    public static CryptoFileUploadChannel_Factory_Factory create(Provider<CryptoManager> cryptoOperationsManagerProvider) {
        return new CryptoFileUploadChannel_Factory_Factory(cryptoOperationsManagerProvider);
    }

    /**
     * Can be called directly with any Provider, without going through create.
     */
    public static CryptoFileUploadChannel.Factory newInstance(Provider<CryptoManager> cryptoOperationsManager) {
        return new CryptoFileUploadChannel.Factory(cryptoOperationsManager);
    }
}
