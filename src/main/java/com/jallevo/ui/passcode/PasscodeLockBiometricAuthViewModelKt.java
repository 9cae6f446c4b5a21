/*
 * Initializes the biometric controller only while its state equals BiometricAuthState.None, so
 * calling ensureInitialized again after the state has moved on leaves the controller untouched.
 */
package com.jallevo.ui.passcode;

import com.jallevo.biometric.BiometricAuthState;

import kotlin.jvm.internal.Intrinsics;

public final class PasscodeLockBiometricAuthViewModelKt {
    public static final void ensureInitialized(PasscodeLockBiometricAuthViewModel passcodeLockBiometricAuthViewModel) {
        Intrinsics.checkNotNullParameter(passcodeLockBiometricAuthViewModel, "<this>");
        if (Intrinsics.areEqual(passcodeLockBiometricAuthViewModel.getState().getValue(), BiometricAuthState.None.INSTANCE)) {
            passcodeLockBiometricAuthViewModel.initialize();
        }
    }
}
