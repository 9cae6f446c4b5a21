/*
 * Registers a nested navigation graph for unlocking the encrypted folder, starting at the password
 * entry screen. The route strings name destinations that the unlock state effect also navigates to
 * by literal, so a renamed constant must be matched there. ScreenFlags holds the key checked
 * before the biometric setup suggestion is shown.
 */
package com.jallevo.encryption

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

object CryptoFolderUnlockScreens {

    private const val EnterPasswordScreen = "enter_password_screen"
    private const val PasswordHintScreen = "password_hint_screen"
    private const val BiometricSetupScreen = "biometric_setup_after_unlock_screen"
    private const val ChangePasswordScreen = "change_password_screen"

    private const val TempPasswordChangeDialog = "temp_password_change_dialog"
    private const val BiometricSetupSuggestionDialog = "suggest_biometric_setup_dialog"
    private const val BiometricEnrollmentSuggestionDialog = "suggest_biometric_enrollment_dialog"

    const val CryptoFolderUnlock = "crypto_folder_unlock"

    object ScreenFlags {
        const val DoNotShowBiometricSetupSuggestion = "crypto_folder_biometric_setup_suggestion"
    }

    /**
     * isDismissible and onDismiss go straight to the password screen; by default dismissing pops
     * the top back stack entry.
     */
    fun NavGraphBuilder.addCryptoFolderUnlockNavigation(
        navController: NavController,
        route: String = CryptoFolderUnlock,
        isDismissible: Boolean = false,
        onDismiss: () -> Unit = { navController.popBackStack() },
    ) {
        // The graph is registered only under route, so a caller passing a custom route must
        // navigate to that value.
        navigation(
            startDestination = EnterPasswordScreen,
            route = route,
        ) {
            composable(route = EnterPasswordScreen) {
                EnterPasswordContent(
                    navController = navController,
                    isDismissible = isDismissible,
                    onDismiss = onDismiss
                )
            }
        }
    }
}
