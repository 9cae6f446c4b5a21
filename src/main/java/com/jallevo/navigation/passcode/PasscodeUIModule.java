/*
 * Dagger module with abstract contribute methods for the three passcode fragments. It binds
 * ApplicationLockViewModel as a ViewModel under the @ViewModelKey of its own class. This lets a
 * class-keyed lookup of ApplicationLockViewModel resolve to that binding.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class PasscodeUIModule {
    public PasscodeUIModule() {

    }


    public abstract SetPasscodeLockDialogFragment contributeSetPasscodeLockDialogFragment();

    public abstract PasscodeResetHintDialogFragment contributePasscodeResetHintDialogFragment();

    public abstract PasscodeRemovalFragment contributePasscodeRemovalFragment();

    @ViewModelKey(ApplicationLockViewModel.class)
    public abstract ViewModel provideApplicationLockViewModel(ApplicationLockViewModel applicationLockViewModel);

    public static final int $stable = 0;
}
