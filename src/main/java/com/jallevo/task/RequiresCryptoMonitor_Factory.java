/*
 * Dagger factory that builds a RequiresCryptoMonitor from a provider of CryptoManager.
 */
package com.jallevo.task;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class RequiresCryptoMonitor_Factory implements Factory<RequiresCryptoMonitor> {
    private final Provider<CryptoManager> cryptoManagerProvider;

    @Override
    public RequiresCryptoMonitor get() {
        // DoubleCheck.lazy defers asking the provider until the monitor first reads the manager,
        // then keeps that instance. Each get() call makes a new monitor with its own Lazy.
        return newInstance(DoubleCheck.lazy(this.cryptoManagerProvider));
    }

    private RequiresCryptoMonitor_Factory(Provider<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static RequiresCryptoMonitor_Factory create(Provider<CryptoManager> cryptoManagerProvider) {
        return new RequiresCryptoMonitor_Factory(cryptoManagerProvider);
    }

    public static RequiresCryptoMonitor newInstance(Lazy<CryptoManager> cryptoManager) {
        return new RequiresCryptoMonitor(cryptoManager);
    }
}
