/*
 * Initializes the view model only while its state is still BiometricAuthState.None, and skips the
 * call once the state has moved on.
 */
package com.jallevo.ui.encryption;

import com.jallevo.biometric.BiometricAuthState;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoBiometricAuthViewModelKt {
    public static final void ensureInitialized(CryptoBiometricAuthViewModel cryptoBiometricAuthViewModel) {
        if (Intrinsics.areEqual(cryptoBiometricAuthViewModel.getState().getValue(), BiometricAuthState.None.INSTANCE)) {
            cryptoBiometricAuthViewModel.initialize();
        }
    }
}
