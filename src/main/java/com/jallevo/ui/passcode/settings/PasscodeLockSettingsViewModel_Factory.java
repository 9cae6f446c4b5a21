/*
 * Builds PasscodeLockSettingsViewModel instances for Dagger. The factory stores a Provider of
 * ApplicationLockManager and, on each get(), hands whatever that provider returns to newInstance.
 * The private constructor leaves create as the only way to make a factory, and newInstance takes a
 * manager directly when no provider is involved.
 */
package com.jallevo.ui.passcode.settings;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PasscodeLockSettingsViewModel_Factory implements Factory<PasscodeLockSettingsViewModel> {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;

    @Override
    public PasscodeLockSettingsViewModel get() {
        // No instance is kept, so each call yields a new view model built around the provider's
        // current manager.
        return newInstance(this.applicationLockManagerProvider.get());
    }

    private PasscodeLockSettingsViewModel_Factory(Provider<ApplicationLockManager> applicationLockManagerProvider2) {
        this.applicationLockManagerProvider = applicationLockManagerProvider2;
    }

    public static PasscodeLockSettingsViewModel_Factory create(Provider<ApplicationLockManager> applicationLockManagerProvider2) {
        return new PasscodeLockSettingsViewModel_Factory(applicationLockManagerProvider2);
    }

    public static PasscodeLockSettingsViewModel newInstance(ApplicationLockManager applicationLockManager) {
        return new PasscodeLockSettingsViewModel(applicationLockManager);
    }
}
