/*
 * Dagger factory for PasscodeLockViewModel: get pulls an ApplicationLockManager from the provider
 * and wraps it in a new view model, so every call returns a fresh instance.
 */
package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PasscodeLockViewModel_Factory implements Factory<PasscodeLockViewModel> {
    private final Provider<ApplicationLockManager> delegateProvider;

    private PasscodeLockViewModel_Factory(Provider<ApplicationLockManager> provider) {
        this.delegateProvider = provider;
    }

    public static PasscodeLockViewModel_Factory create(Provider<ApplicationLockManager> provider) {
        return new PasscodeLockViewModel_Factory(provider);
    }

    /**
     * A static entry point that bypasses the provider, for callers that already hold a lock
     * manager.
     */
    public static PasscodeLockViewModel newInstance(ApplicationLockManager applicationLockManager) {
        return new PasscodeLockViewModel(applicationLockManager);
    }

    @Override
    public PasscodeLockViewModel get() {
        return newInstance(this.delegateProvider.get());
    }
}
