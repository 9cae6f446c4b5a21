package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Creates a new PasscodeLockViewModel on each get(), wrapping whichever lock manager the provider
 * returns at that moment.
 */
public final class PasscodeLockViewModel_Factory implements pi5<PasscodeLockViewModel> {
    private final llc<ApplicationLockManager> delegateProvider;

    private PasscodeLockViewModel_Factory(llc<ApplicationLockManager> provider) {
        this.delegateProvider = provider;
    }

    public static PasscodeLockViewModel_Factory create(llc<ApplicationLockManager> provider) {
        return new PasscodeLockViewModel_Factory(provider);
    }

    public static PasscodeLockViewModel newInstance(ApplicationLockManager applicationLockManager) {
        return new PasscodeLockViewModel(applicationLockManager);
    }

    @Override
    public PasscodeLockViewModel get() {
        return newInstance(this.delegateProvider.get());
    }
}
