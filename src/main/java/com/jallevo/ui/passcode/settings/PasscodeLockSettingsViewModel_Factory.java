package com.jallevo.ui.passcode.settings;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Builds PasscodeLockSettingsViewModel from an ApplicationLockManager provider. The constructor is
 * private, so factories come only from create().
 */
public final class PasscodeLockSettingsViewModel_Factory implements pi5<PasscodeLockSettingsViewModel> {
    private final llc<ApplicationLockManager> applicationLockManagerProvider;

    @Override
    public PasscodeLockSettingsViewModel get() {
        // Each call asks the provider again and returns a new view model, since nothing is cached
        // here.
        return newInstance(this.applicationLockManagerProvider.get());
    }

    private PasscodeLockSettingsViewModel_Factory(llc<ApplicationLockManager> applicationLockManagerProvider2) {
        this.applicationLockManagerProvider = applicationLockManagerProvider2;
    }

    public static PasscodeLockSettingsViewModel_Factory create(llc<ApplicationLockManager> applicationLockManagerProvider2) {
        return new PasscodeLockSettingsViewModel_Factory(applicationLockManagerProvider2);
    }

    public static PasscodeLockSettingsViewModel newInstance(ApplicationLockManager applicationLockManager) {
        return new PasscodeLockSettingsViewModel(applicationLockManager);
    }
}
