/*
 * Builds PasscodeLockBiometricAuthViewModel instances for Dagger from a context provider and a
 * lock manager provider.
 */
package com.jallevo.ui.passcode;

import android.content.Context;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PasscodeLockBiometricAuthViewModel_Factory implements Factory<PasscodeLockBiometricAuthViewModel> {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;
    private final Provider<Context> contextProvider;

    /**
     * The arguments arrive context first and lock manager second, the same order that create and
     * the view model constructor use.
     */
    private PasscodeLockBiometricAuthViewModel_Factory(Provider<Context> provider, Provider<ApplicationLockManager> provider2) {
        this.contextProvider = provider;
        this.applicationLockManagerProvider = provider2;
    }

    public static PasscodeLockBiometricAuthViewModel_Factory create(Provider<Context> provider, Provider<ApplicationLockManager> provider2) {
        return new PasscodeLockBiometricAuthViewModel_Factory(provider, provider2);
    }

    public static PasscodeLockBiometricAuthViewModel newInstance(Context context, ApplicationLockManager applicationLockManager) {
        return new PasscodeLockBiometricAuthViewModel(context, applicationLockManager);
    }

    @Override
    public PasscodeLockBiometricAuthViewModel get() {
        // Each call asks both providers again and constructs a new view model; whether the context
        // or lock manager is shared across calls depends on how those providers are bound.
        return newInstance(this.contextProvider.get(), this.applicationLockManagerProvider.get());
    }
}
