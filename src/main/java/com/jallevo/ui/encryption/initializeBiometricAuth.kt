/*
 * Starts biometric setup or initialization, depending on the current biometric state.
 */
package com.jallevo.ui.encryption

import androidx.compose.runtime.State
import com.jallevo.biometric.BiometricAuthState

private suspend fun initializeBiometricAuth(
    biometricAuthState: State<BiometricAuthState>,
    biometricAuthViewModel: Lazy<CryptoBiometricAuthViewModel>,
) {
    // The lazy view model is created only in these two cases, and every other state leaves it
    // alone.
    when (biometricAuthState.value) {
        BiometricAuthState.RequiresSetup -> biometricAuthViewModel.value.startSetup()
        BiometricAuthState.None -> biometricAuthViewModel.value.initialize()
        else -> Unit
    }
}
