/*
 * Drives the unlock flow from one effect that reruns whenever the biometric or crypto state
 * changes. It first advances biometric authentication by initializing it, prompting once while
 * locked, or resetting after a cancel. Once the folder is unlocked, it handles the temporary
 * password dialog and the biometric setup suggestion at most once each, recording this in
 * caller-owned flags. When both flags are set and the password screen is current, onDismiss ends
 * the flow, so the flags must survive recomposition.
 */
package com.jallevo.encryption

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.getAuthResultOrReason
import com.jallevo.crypto.CryptoState
import com.jallevo.settings.ScreenFlagsViewModel

@Composable
internal fun CryptoFolderUnlockStateEffect(
    navController: NavController,
    onDismiss: () -> Unit,
    biometricAuthState: State<BiometricAuthState>,
    biometricAuthViewModel: Lazy<CryptoBiometricAuthViewModel>,
    cryptoState: State<CryptoState>,
    biometricAuthShown: MutableState<Boolean>,
    tempPasswordChangeShown: MutableState<Boolean>,
    biometricSetupSuggestionShown: MutableState<Boolean>,
    screenFlags: Lazy<ScreenFlagsViewModel>,
) {
    // Both values are keys, so a change in either cancels the running block and restarts it with
    // the new values.
    LaunchedEffect(biometricAuthState.value, cryptoState.value) {
        if (biometricAuthState.value == BiometricAuthState.None) {
            biometricAuthViewModel.value.initialize()
        } else if (cryptoState.value is CryptoState.Locked
            && !biometricAuthShown.value
            && biometricAuthState.value is BiometricAuthState.SetupComplete
        ) {
            biometricAuthViewModel.value.startAuthentication()
            // Setting the flag stops a rerun from prompting again while the folder stays locked.
            biometricAuthShown.value = true
        } else if (biometricAuthState.value.getAuthResultOrReason() == BiometricAuthResult.Cancelled) {
            // Only a Cancelled result resets the view model; other results are left untouched.
            biometricAuthViewModel.value.reset()
        }

        val unlockedCryptoState = cryptoState.value as? CryptoState.Unlocked
        if (unlockedCryptoState != null) {
            if (!tempPasswordChangeShown.value) {
                if (unlockedCryptoState.temporaryPassword) {
                    navController.navigate("temp_password_change_dialog")
                }
                // Set even when the password is not temporary, so this check runs only on the
                // first unlocked pass.
                tempPasswordChangeShown.value = true
            }
            if (!biometricSetupSuggestionShown.value) {
                val biometricAuthState = biometricAuthState.value
                when {
                    biometricAuthState is BiometricAuthState.NotAvailable
                            || biometricAuthState == BiometricAuthState.RequiresSetup -> {
                        // NotAvailable leads to a suggestion only when enrollment is required,
                        // while RequiresSetup always does, unless the opt-out screen flag is set.
                        if (biometricAuthState.getRequiresEnrollment()
                            || biometricAuthState is BiometricAuthState.RequiresSetup
                        ) {
                            if (!screenFlags.value.get(CryptoFolderUnlockScreens.ScreenFlags.DoNotShowBiometricSetupSuggestion))
                                navController.navigate("suggest_biometric_setup_dialog")
                        }
                        // Marked handled whether or not the dialog opened, so the suggestion is
                        // judged only once.
                        biometricSetupSuggestionShown.value = true
                    }
                    // None and Initializing leave the flag unset, so the flow cannot finish until
                    // the biometric state settles.
                    biometricAuthState != BiometricAuthState.None
                            && biometricAuthState != BiometricAuthState.Initializing -> {
                        biometricSetupSuggestionShown.value = true
                    }
                }

            }
        }

        val currentRoute = navController.currentDestination?.route
        // Dismissal needs the start screen to be current, so this pass does nothing while a dialog
        // is on top.
        if (currentRoute == "enter_password_screen"
            && tempPasswordChangeShown.value
            && biometricSetupSuggestionShown.value
        ) {
            onDismiss()
        }
    }
}
