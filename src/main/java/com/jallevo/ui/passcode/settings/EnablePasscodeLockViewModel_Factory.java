/*
 * Builds EnablePasscodeLockViewModel instances for Dagger by pairing a stored Provider of
 * ApplicationLockManager with newInstance. Because the constructor is private, factories come only
 * from create, while newInstance builds the view model from a manager the caller already holds.
 */
package com.jallevo.ui.passcode.settings;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EnablePasscodeLockViewModel_Factory implements Factory<EnablePasscodeLockViewModel> {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;

    @Override
    public EnablePasscodeLockViewModel get() {
        // Each call fetches a manager from the provider and returns a fresh view model, never a
        // cached one.
        return newInstance(this.applicationLockManagerProvider.get());
    }

    private EnablePasscodeLockViewModel_Factory(Provider<ApplicationLockManager> applicationLockManagerProvider2) {
        this.applicationLockManagerProvider = applicationLockManagerProvider2;
    }

    public static EnablePasscodeLockViewModel_Factory create(Provider<ApplicationLockManager> applicationLockManagerProvider2) {
        return new EnablePasscodeLockViewModel_Factory(applicationLockManagerProvider2);
    }

    public static EnablePasscodeLockViewModel newInstance(ApplicationLockManager applicationLockManager) {
        return new EnablePasscodeLockViewModel(applicationLockManager);
    }
}
