/*
 * Declares Android injectors for four passcode fragments and provides the user-scoped
 * ApplicationLockManager.
 */
package com.jallevo.appnavigation.passcode;

import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class PasscodeModule {

    @ContributesAndroidInjector
    abstract PasscodeLockFragment contributePasscodeLockFragment();

    @ContributesAndroidInjector
    abstract PasscodeRemovalFragment contributePasscodeRemovalFragment();

    @ContributesAndroidInjector
    abstract PasscodeResetHintDialogFragment contributePasscodeResetHintDialogFragment();

    @ContributesAndroidInjector
    abstract SetPasscodeLockDialogFragment contributeSetPasscodeLockDialogFragment();

    @UserScope
    @Provides
    static ApplicationLockManager provideApplicationLockManager(@UserScope CompositeDisposable compositeDisposable,
                                                                DefaultApplicationLockManager defaultApplicationLockManager) {
        // The default manager is registered with the user-scope CompositeDisposable before being
        // returned as the interface type; @UserScope gives one instance per user-scope component.
        compositeDisposable.add(defaultApplicationLockManager);
        return defaultApplicationLockManager;
    }
}
