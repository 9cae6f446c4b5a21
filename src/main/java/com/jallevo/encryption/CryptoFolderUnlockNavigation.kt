/*
 * Builds the navigation graph for unlocking an encrypted folder: a password entry screen, dialogs
 * for a password hint, biometric suggestions and a temporary-password change, an activity for
 * changing the password, and a biometric setup dialog shown after unlock. The class is itself a
 * function over NavGraphBuilder, so it can be passed wherever a graph-building lambda is expected.
 * All destinations share one NavHostController, and moves between routes go through it. onDismiss
 * ends the whole flow. Routes are plain strings, so navigation calls must use exactly these names.
 */
package com.jallevo.encryption

import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.dialog
import androidx.navigation.compose.composable
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.crypto.ui.CryptoChangePassActivity
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.encryption.R
import com.jallevo.util.LocalViewModelProviderFactory

/**
 * useCompactHeightLayout is forwarded only to the password screen; onDismiss is used by the
 * password screen and by biometric setup completion.
 */
internal class CryptoFolderUnlockNavigation(
    private val navController: NavHostController,
    private val useCompactHeightLayout: Boolean,
    private val onDismiss: () -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            composable(route = "enter_password_screen") {
                EnterPasswordScreenContent(
                    navController = navController,
                    useCompactHeightLayout = useCompactHeightLayout,
                    onDismiss = onDismiss
                )
            }

            dialog(route = "password_hint_screen") {
                PasswordHintScreenContent(navController = navController)
            }

            dialog(route = "suggest_biometric_setup_dialog") {
                BiometricSetupDialogContent(navController = navController)
            }

            dialog(route = "suggest_biometric_enrollment_dialog") {
                BiometricEnrollmentDialogContent(navController = navController)
            }

            // Confirming opens the change-password activity route, while dismissing pops only this
            // dialog off the back stack.
            dialog(route = "temp_password_change_dialog") {
                TempPasswordChangeDialog(
                    confirmAction = { navController.navigate("change_password_screen") },
                    dismissAction = { navController.popBackStack() }
                )
            }

            // An activity destination starts CryptoChangePassActivity instead of rendering a
            // composable.
            activity(route = "change_password_screen") {
                activityClass = CryptoChangePassActivity::class
            }

            dialog(route = "biometric_setup_after_unlock_screen") {
                val biometricSetupDialogNavBackStackEntry = navController.rememberParentEntry(it)
                // Creation extras come from the entry when it supplies defaults, otherwise
                // CreationExtras.Empty is used.
                val creationExtras = if (biometricSetupDialogNavBackStackEntry is HasDefaultViewModelProviderFactory) {
                    biometricSetupDialogNavBackStackEntry.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModelProviderFactory = LocalViewModelProviderFactory.current
                // Resolved lazily from the parent entry's store so the view model is shared across the graph.
                val biometricAuthViewModel: CryptoBiometricAuthViewModel by remember(null) {
                    lazy {
                        // Factory choice in order: a factory from LocalViewModelProviderFactory
                        // wins, then the entry's own default factory, and finally the plain
                        // owner-based provider.
                        val viewModelProvider = when {
                            viewModelProviderFactory != null -> ViewModelProvider(
                                biometricSetupDialogNavBackStackEntry.viewModelStore,
                                viewModelProviderFactory,
                                creationExtras
                            )

                            biometricSetupDialogNavBackStackEntry is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                                biometricSetupDialogNavBackStackEntry.viewModelStore,
                                biometricSetupDialogNavBackStackEntry.defaultViewModelProviderFactory,
                                creationExtras
                            )

                            else -> ViewModelProvider(biometricSetupDialogNavBackStackEntry)
                        }
                        viewModelProvider[CryptoBiometricAuthViewModel::class.java]
                    }
                }
                // Each new state value recomposes this dialog and restarts the effect below.
                val state by biometricAuthViewModel.state.collectAsState()
                // Keyed on state: None triggers initialize and RequiresSetup triggers startSetup.
                // Other states leave the view model alone and are only rendered by the dialog.
                LaunchedEffect(state) {
                    when (state) {
                        BiometricAuthState.None -> {
                            biometricAuthViewModel.initialize()
                        }

                        BiometricAuthState.RequiresSetup -> {
                            biometricAuthViewModel.startSetup()
                        }

                        else -> {

                        }
                    }
                }

                // Read during composition because the toast is shown from a callback, where
                // composition locals cannot be read.
                val context = LocalContext.current
                // Retrying calls reset before initialize. Completion logs an event, shows a toast
                // and calls onDismiss to end the whole flow, whereas discarding only pops this
                // dialog.
                BiometricSetupFlowDialog(
                    state = state,
                    startSetupAction = {
                        biometricAuthViewModel.reset()
                        biometricAuthViewModel.initialize()
                    },
                    completeAction = {
                        EventsLogger.default.logEvent(
                            event = "encryption_biometric_setup_complete",
                            section = "Crypto Folder Unlock"
                        )
                        Toast.makeText(
                            context,
                            context.getText(R.string.message_biometric_unlock_enabled),
                            Toast.LENGTH_SHORT
                        ).show()
                        onDismiss()
                    },
                    discardAction = { navController.popBackStack() }
                )
            }
        }
    }
}
