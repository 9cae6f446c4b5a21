/*
 * Advances the crypto folder unlock screen from the current biometric and crypto states. Each call
 * first moves the biometric flow forward one step. Once the folder is unlocked, it queues at most
 * one password-change dialog and one biometric-setup suggestion. It then calls onComplete on the
 * password screen when both one-shot flags are set, and these MutableState flags carry state
 * between calls.
 */
package com.jallevo.ui.encryption

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.crypto.CryptoState
import com.jallevo.ui.ScreenFlagsViewModel

internal suspend fun updateCryptoFolderUnlockNavigation(
    navController: NavController,
    onComplete: () -> Unit,
    biometricAuthState: State<BiometricAuthState>,
    biometricAuthViewModel: Lazy<CryptoBiometricAuthViewModel>,
    cryptoState: State<CryptoState>,
    biometricAuthShown: MutableState<Boolean>,
    tempPasswordChangeShown: MutableState<Boolean>,
    biometricSetupSuggestionShown: MutableState<Boolean>,
    screenFlags: Lazy<ScreenFlagsViewModel>,
) {
    // Only one branch runs per call. It initializes when the state is None, otherwise prompts once
    // while locked and set up, otherwise resets after a cancel.
    if (biometricAuthState.value == BiometricAuthState.None) {
        biometricAuthViewModel.value.initialize()
    } else if (cryptoState.value is CryptoState.Locked && !biometricAuthShown.value && biometricAuthState.value is BiometricAuthState.SetupComplete) {
        biometricAuthViewModel.value.startAuthentication()
        // Marking the prompt as shown keeps later calls from reopening it while the folder stays
        // locked.
        biometricAuthShown.value = true
    } else if (biometricAuthState.value.authResultOrReason == BiometricAuthResult.Cancelled) {
        biometricAuthViewModel.value.reset()
    }

    when (val value = cryptoState.value) {
        is CryptoState.Unlocked -> {
            if (!tempPasswordChangeShown.value) {
                if (value.temporaryPassword) {
                    navController.navigate("temp_password_change_dialog")
                }
                // This is set even when the password is not temporary, so the check happens only
                // on the first unlocked pass.
                tempPasswordChangeShown.value = true
            }

            if (!biometricSetupSuggestionShown.value) {
                // None and Initializing leave the flag unset, so the suggestion is reconsidered on
                // a later call.
                when (biometricAuthState.value) {
                    is BiometricAuthState.NotAvailable,
                    is BiometricAuthState.RequiresSetup -> {
                        if (biometricAuthState.value.requiresEnrollment || biometricAuthState.value is BiometricAuthState.RequiresSetup) {
                            if (!screenFlags.value.get("crypto_folder_biometric_setup_suggestion")) {
                                navController.navigate("suggest_biometric_setup_dialog")
                            }
                        }
                        biometricSetupSuggestionShown.value = true
                    }

                    BiometricAuthState.None,
                    BiometricAuthState.Initializing -> {
                    }

                    else -> {
                        biometricSetupSuggestionShown.value = true
                    }
                }
            }
        }
        else -> Unit
    }

    navController.currentDestination?.route?.let {
        // In this function both flags are set only on unlocked passes, so completion here waits
        // for an unlock and a settled biometric state.
        if (it == "enter_password_screen" && tempPasswordChangeShown.value && biometricSetupSuggestionShown.value) {
            onComplete()
        }
    }
}
