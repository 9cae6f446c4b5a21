package com.jallevo.ui.passcode;

import com.jallevo.biometric.BiometricAuthState;

import unnamed.po7;

public final class PasscodeLockBiometricAuthViewModelKt {
    /**
     * Initializes only while the state is still BiometricAuthState.None. Repeated calls after the
     * state has moved on do nothing.
     */
    public static final void ensureInitialized(PasscodeLockBiometricAuthViewModel passcodeLockBiometricAuthViewModel) {
        po7.h(passcodeLockBiometricAuthViewModel, "<this>");
        if (po7.c(passcodeLockBiometricAuthViewModel.getState().getValue(), BiometricAuthState.None.INSTANCE)) {
            passcodeLockBiometricAuthViewModel.initialize();
        }
    }
}
