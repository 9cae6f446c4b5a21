/*
 * Builds DisablePasscodeLockViewModel instances for Dagger. The factory keeps a Provider of
 * ApplicationLockManager, and each get() asks that provider for a manager and passes it to
 * newInstance. Since the constructor is private, create is the only way to obtain a factory, and
 * newInstance accepts a manager directly without going through a provider.
 */
package com.jallevo.ui.passcode.settings;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DisablePasscodeLockViewModel_Factory implements Factory<DisablePasscodeLockViewModel> {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;

    @Override
    public DisablePasscodeLockViewModel get() {
        // The provider is queried on every call, so each get() builds a new view model. Whether
        // the manager is shared depends on the provider.
        return newInstance(this.applicationLockManagerProvider.get());
    }

    private DisablePasscodeLockViewModel_Factory(Provider<ApplicationLockManager> applicationLockManagerProvider2) {
        this.applicationLockManagerProvider = applicationLockManagerProvider2;
    }

    public static DisablePasscodeLockViewModel_Factory create(Provider<ApplicationLockManager> applicationLockManagerProvider2) {
        return new DisablePasscodeLockViewModel_Factory(applicationLockManagerProvider2);
    }

    public static DisablePasscodeLockViewModel newInstance(ApplicationLockManager applicationLockManager) {
        return new DisablePasscodeLockViewModel(applicationLockManager);
    }
}
