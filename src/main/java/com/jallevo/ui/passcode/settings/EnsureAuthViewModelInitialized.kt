/*
 * Reading value creates the view model on first access, then hands it to ensureInitialized.
 */
package com.jallevo.ui.passcode.settings

import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel
import com.jallevo.ui.passcode.ensureInitialized

internal fun ensureAuthViewModelInitialized(authViewModel: Lazy<PasscodeLockBiometricAuthViewModel>) {
    ensureInitialized(authViewModel.value)
}
