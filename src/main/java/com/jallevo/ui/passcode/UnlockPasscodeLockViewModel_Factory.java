/*
 * Dagger factory for UnlockPasscodeLockViewModel, shaped like the other factories here: create
 * wraps the lock manager provider, and newInstance builds the view model directly from a manager.
 */
package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UnlockPasscodeLockViewModel_Factory implements Factory<UnlockPasscodeLockViewModel> {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;

    private UnlockPasscodeLockViewModel_Factory(Provider<ApplicationLockManager> provider) {
        this.applicationLockManagerProvider = provider;
    }

    public static UnlockPasscodeLockViewModel_Factory create(Provider<ApplicationLockManager> provider) {
        return new UnlockPasscodeLockViewModel_Factory(provider);
    }

    public static UnlockPasscodeLockViewModel newInstance(ApplicationLockManager applicationLockManager) {
        return new UnlockPasscodeLockViewModel(applicationLockManager);
    }

    @Override
    public UnlockPasscodeLockViewModel get() {
        return newInstance(this.applicationLockManagerProvider.get());
    }
}
