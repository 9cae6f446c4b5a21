package com.jallevo.navigation.passcode;

import com.jallevo.graph.ViewModelKey;

import unnamed.nb7;

/**
 * Lists the passcode fragments set up for injection and registers ApplicationLockViewModel under
 * its own class as ViewModelKey.
 */
public abstract class PasscodeUIModule {
    public PasscodeUIModule() {

    }


    public abstract SetPasscodeLockDialogFragment contributeSetPasscodeLockDialogFragment();

    public abstract PasscodeResetHintDialogFragment contributePasscodeResetHintDialogFragment();

    public abstract PasscodeRemovalFragment contributePasscodeRemovalFragment();

    @ViewModelKey(ApplicationLockViewModel.class)
    public abstract nb7 provideApplicationLockViewModel(ApplicationLockViewModel applicationLockViewModel);

    public static final int $stable = 0;
}
