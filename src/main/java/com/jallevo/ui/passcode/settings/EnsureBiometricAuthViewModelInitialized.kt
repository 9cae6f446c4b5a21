/*
 * Reading value creates the biometric view model on first access, then hands it to
 * ensureInitialized.
 */
package com.jallevo.ui.passcode.settings

import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel
import com.jallevo.ui.passcode.ensureInitialized

internal fun ensureBiometricAuthViewModelInitialized(biometricAuthViewModel: Lazy<PasscodeLockBiometricAuthViewModel>) {
    ensureInitialized(biometricAuthViewModel.value)
}
