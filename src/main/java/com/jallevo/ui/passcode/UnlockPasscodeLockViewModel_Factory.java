package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Produces a new UnlockPasscodeLockViewModel on every get(), taking the lock manager from the
 * provider each time.
 */
public final class UnlockPasscodeLockViewModel_Factory implements pi5<UnlockPasscodeLockViewModel> {
    private final llc<ApplicationLockManager> applicationLockManagerProvider;

    private UnlockPasscodeLockViewModel_Factory(llc<ApplicationLockManager> provider) {
        this.applicationLockManagerProvider = provider;
    }

    public static UnlockPasscodeLockViewModel_Factory create(llc<ApplicationLockManager> provider) {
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
