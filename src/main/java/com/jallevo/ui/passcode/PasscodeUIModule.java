package com.jallevo.ui.passcode;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.ui.passcode.settings.DisablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.EnablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.PasscodeLockSettingsViewModel;

import unnamed.j1h;

public abstract class PasscodeUIModule {
    public static final int $stable = 0;

    @ViewModelKey(DisablePasscodeLockViewModel.class)
    public abstract j1h provideDisablePasscodeLockViewModel(DisablePasscodeLockViewModel disablePasscodeLockViewModel);

    @ViewModelKey(EnablePasscodeLockViewModel.class)
    public abstract j1h provideEnablePasscodeLockViewModel(EnablePasscodeLockViewModel enablePasscodeLockViewModel);

    @ViewModelKey(PasscodeLockBiometricAuthViewModel.class)
    public abstract j1h providePasscodeLockBiometricAuthViewModel(PasscodeLockBiometricAuthViewModel passcodeLockBiometricAuthViewModel);

    @ViewModelKey(PasscodeLockSettingsViewModel.class)
    public abstract j1h providePasscodeLockSettingsViewModel(PasscodeLockSettingsViewModel passcodeLockSettingsViewModel);

    @ViewModelKey(PasscodeLockViewModel.class)
    public abstract j1h providePasscodeLockViewModel(PasscodeLockViewModel passcodeLockViewModel);

    @ViewModelKey(UnlockPasscodeLockViewModel.class)
    public abstract j1h provideUnlockPasscodeLockViewModel(UnlockPasscodeLockViewModel unlockPasscodeLockViewModel);
}
