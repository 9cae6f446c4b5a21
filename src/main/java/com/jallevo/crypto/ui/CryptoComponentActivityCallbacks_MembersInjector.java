/*
 * A Dagger members injector that fills two package-visible fields of
 * CryptoComponentActivityCallbacks: its CryptoManager, and the CompositeDisposable taken from the
 * user-session disposable provider.
 */
package com.jallevo.crypto.ui;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoComponentActivityCallbacks_MembersInjector implements MembersInjector<CryptoComponentActivityCallbacks> {
    private final Provider<CryptoManager> cryptoManagerProvider;
    private final Provider<CompositeDisposable> userSessionDisposableProvider;

    /**
     * The providers are stored, not called. Each injectMembers call asks them again, so whether
     * instances are shared between calls depends on how the providers are scoped.
     */
    public CryptoComponentActivityCallbacks_MembersInjector(Provider<CryptoManager> provider, Provider<CompositeDisposable> provider2) {
        this.cryptoManagerProvider = provider;
        this.userSessionDisposableProvider = provider2;
    }

    public static MembersInjector<CryptoComponentActivityCallbacks> create(Provider<CryptoManager> provider, Provider<CompositeDisposable> provider2) {
        return new CryptoComponentActivityCallbacks_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CryptoComponentActivityCallbacks instance) {
        // The crypto manager is set first, then the disposable. Neither value is null-checked
        // before it is assigned.
        injectCryptoManager(instance, this.cryptoManagerProvider.get());
        injectUserSessionDisposable(instance, this.userSessionDisposableProvider.get());
    }

    /**
     * These static setters let one field be set on its own, without running a full injectMembers.
     */
    public static void injectCryptoManager(CryptoComponentActivityCallbacks instance, CryptoManager cryptoManager) {
        instance.cryptoManager = cryptoManager;
    }

    public static void injectUserSessionDisposable(CryptoComponentActivityCallbacks instance, CompositeDisposable compositeDisposable) {
        instance.userSessionDisposable = compositeDisposable;
    }
}
