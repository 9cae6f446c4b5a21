/*
 * Declares the view models of the passcode screens for injection. Each of the six abstract methods
 * takes one concrete view model and returns it typed as ViewModel, tagged with a ViewModelKey that
 * names that same class. The methods have no bodies, so only the annotations and signatures matter
 * here.
 */
package com.jallevo.ui.passcode;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.ui.passcode.settings.DisablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.EnablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.PasscodeLockSettingsViewModel;

import androidx.lifecycle.ViewModel;

public abstract class PasscodeUIModule {
    public static final int $stable = 0;

    @ViewModelKey(DisablePasscodeLockViewModel.class)
    public abstract ViewModel provideDisablePasscodeLockViewModel(DisablePasscodeLockViewModel disablePasscodeLockViewModel);

    @ViewModelKey(EnablePasscodeLockViewModel.class)
    public abstract ViewModel provideEnablePasscodeLockViewModel(EnablePasscodeLockViewModel enablePasscodeLockViewModel);

    @ViewModelKey(PasscodeLockBiometricAuthViewModel.class)
    public abstract ViewModel providePasscodeLockBiometricAuthViewModel(PasscodeLockBiometricAuthViewModel passcodeLockBiometricAuthViewModel);

    @ViewModelKey(PasscodeLockSettingsViewModel.class)
    public abstract ViewModel providePasscodeLockSettingsViewModel(PasscodeLockSettingsViewModel passcodeLockSettingsViewModel);

    @ViewModelKey(PasscodeLockViewModel.class)
    public abstract ViewModel providePasscodeLockViewModel(PasscodeLockViewModel passcodeLockViewModel);

    /**
     * To add a screen's view model, add a method like this one, with the key class matching the
     * parameter type as in every method above.
     */
    @ViewModelKey(UnlockPasscodeLockViewModel.class)
    public abstract ViewModel provideUnlockPasscodeLockViewModel(UnlockPasscodeLockViewModel unlockPasscodeLockViewModel);
}
