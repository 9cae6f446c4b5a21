/*
 * Builds the nested navigation graph that unlocks the encrypted folder: a password screen, a hint
 * dialog, a biometric setup suggestion, an enrollment prompt, a biometric setup dialog and a route
 * to a password change activity. The password screen and the biometric dialogs get their crypto,
 * biometric and screen-flag view models through rememberParentEntry, so they work on the same
 * biometric state. Unlocking updates cryptoStateFlow, which the password screen's effect watches.
 * It then either completes or opens the setup suggestion. From the suggestion, control goes
 * through enrollment or straight to setup, and ends in onComplete when setup succeeds.
 */
package com.jallevo.ui.encryption

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.compose.Delay
import com.jallevo.compose.biometric.BiometricEnrollmentDialog
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.compose.material3.ProgressDialog
import com.jallevo.crypto.CryptoState
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.account.UserViewModel
import com.jallevo.util.observeAsState
import com.jallevo.util.viewModel
import com.jallevo.utils.State
import kotlin.time.Duration.Companion.seconds

object CryptoFolderUnlockScreens {
    /**
     * Only this route is public; callers navigate to it, and the private routes below are
     * reachable only from inside the graph.
     */
    const val CryptoFolderUnlock = "crypto_folder_unlock"

    private const val EnterPasswordScreen = "enter_password_screen"
    private const val PasswordHintScreen = "password_hint_screen"
    private const val BiometricSetupSuggestionDialog = "suggest_biometric_setup_dialog"
    private const val BiometricEnrollmentSuggestionDialog = "suggest_biometric_enrollment_dialog"
    private const val ChangePasswordScreen = "change_password_screen"
    private const val TempPasswordChangeDialog = "temp_password_change_dialog"
    private const val BiometricSetupScreen = "biometric_setup_after_unlock_screen"

    /**
     * Registers the flow under route with EnterPasswordScreen as its start destination. onComplete
     * runs either straight after unlocking or after biometric setup finishes, and the caller
     * decides what follows.
     */
    fun NavGraphBuilder.addCryptoFolderUnlockNavigation(
        navController: NavController,
        route: String = CryptoFolderUnlock,
        manualUnlockRequired: Boolean = false,
        isCompactWidth: Boolean = false,
        title: @Composable () -> String = { stringResource(R.string.label_encryption) },
        navigationIcon: @Composable () -> Unit = {},
        onComplete: () -> Unit = {},
    ) {
        navigation(
            startDestination = EnterPasswordScreen,
            route = route,
        ) {
            composable(route = EnterPasswordScreen) { entry ->
                val currentBackStackEntry by navController.currentBackStackEntryAsState()
                // The dialog destinations below fetch their models the same way, through
                // rememberParentEntry, so they read and reset the same biometric state.
                val cryptoModel by navController.rememberParentEntry(entry).viewModel<CryptoViewModel>()
                val biometricModel by navController.rememberParentEntry(entry).viewModel<CryptoBiometricAuthViewModel>()
                val userModel by navController.rememberParentEntry(entry).viewModel<UserViewModel>()
                val screenFlagsModel by navController.rememberParentEntry(entry).viewModel<ScreenFlagsViewModel>()

                val cryptoState by cryptoModel.cryptoStateFlow.collectAsState()
                val user by userModel.user.collectAsState()
                // errorState is LiveData, unlike the flows around it, so it is read with
                // observeAsState and may be null before its first value.
                val errorState by cryptoModel.errorState.observeAsState()
                val biometricState by biometricModel.state.collectAsState()

                var showHint by rememberSaveable { mutableStateOf(false) }
                var showChangePassword by rememberSaveable { mutableStateOf(false) }
                // Saveable, so the suggestion is offered at most once even if this screen is
                // recreated.
                var showBiometric by rememberSaveable { mutableStateOf(false) }

                // The effect is keyed on the back stack entry as well, so it runs again when a
                // dialog is popped and the password screen becomes current.
                LaunchedEffect(cryptoState, biometricState, currentBackStackEntry) {
                    // Until initialized the biometric state stays None, so neither the biometric
                    // unlock button nor the setup suggestion below could apply.
                    if (biometricState == BiometricAuthState.None) biometricModel.initialize()
                    // Only react while the password screen is the current destination.
                    if (currentBackStackEntry?.destination?.route != EnterPasswordScreen) return@LaunchedEffect
                    // While the state is Unlocking, the screen only shows loading; nothing is
                    // decided here until unlocking succeeds.
                    if (cryptoState !is CryptoState.Unlocked) return@LaunchedEffect
                    when {
                        // Example: the state is Unlocked, biometrics are RequiresSetup, the flag
                        // is unset and showBiometric is false, so the suggestion opens.
                        // showBiometric is set before navigating, so when the dialog is later
                        // popped and the effect runs again, the else branch completes the flow.
                        !showBiometric && biometricState == BiometricAuthState.RequiresSetup &&
                                !screenFlagsModel[ScreenFlags.DoNotShowBiometricSetupSuggestion] -> {
                            showBiometric = true
                            navController.navigate(route = BiometricSetupSuggestionDialog)
                        }

                        else -> {
                            // The biometric model is reset before leaving, so a later entry into
                            // this graph starts from a fresh biometric state.
                            biometricModel.reset()
                            onComplete()
                        }
                    }
                }

                // A successful unlockCrypto changes cryptoState, and the effect above reacts to
                // that change. The trial status label from resolveCryptoStatusLabel is passed as
                // the password argument.
                EnterCryptoPasswordScreen(
                    isCompact = isCompactWidth,
                    biometricAuthState = biometricState,
                    password = resolveCryptoStatusLabel(user),
                    loading = cryptoState is CryptoState.Unlocking,
                    error = errorState,
                    label = title,
                    footer = navigationIcon,
                    onUsePassword = cryptoModel::unlockCrypto,
                    onUseBiometryClick = biometricModel::startAuthentication,
                    onHintClick = {
                        navController.navigate(route = PasswordHintScreen)
                    }
                )
            }

            // The hint model is taken from the dialog's own entry, not from the parent like the
            // models above.
            dialog(route = PasswordHintScreen) { entry ->
                val hintModel by entry.viewModel<CryptoFolderHintViewModel>()

                // The state moves from None, where loading starts, to Loading and then to Loaded
                // or Error.
                when (val hintState = hintModel.operationsStatus) {
                    is State.Loaded -> {
                        val title = stringResource(id = R.string.hint)
                        // An empty stored hint is shown as the no-hint message, not as a blank
                        // dialog.
                        val hint = hintState.value.takeIf { it.isNotEmpty() } ?: stringResource(R.string.crypto_no_hint)
                        val buttonText = stringResource(R.string.ok_label)
                        AlertDialog(
                            title = title,
                            message = hint,
                            confirmButtonText = buttonText,
                            onConfirm = navController::popBackStack,
                            onDismissRequest = navController::popBackStack
                        )
                    }

                    is State.Error -> {
                        // A failed hint load closes the dialog without showing any message.
                        LaunchedEffect(Unit) {
                            navController.popBackStack()
                        }
                    }


                    is State.Loading -> {
                        Delay(1.seconds) {
                            ProgressDialog(text = stringResource(R.string.loading_wait))
                        }
                    }

                    is State.None -> {
                        // The Unit key means loadHint starts only once while the state stays None.
                        LaunchedEffect(Unit) { hintModel.loadHint() }
                    }
                }
            }

            dialog(route = BiometricSetupSuggestionDialog) { entry ->
                val screenFlagsModel by navController.rememberParentEntry(entry).viewModel<ScreenFlagsViewModel>()
                val biometricModel by navController.rememberParentEntry(entry).viewModel<CryptoBiometricAuthViewModel>()
                val state by biometricModel.state.collectAsState()
                // The flags are observed here so the checkbox reflects each write made through
                // onDoNotAskAgainChanged.
                val screenFlags by screenFlagsModel.observeAsState()

                BiometricSetupSuggestionDialog(
                    doNotAskAgain = screenFlags[ScreenFlags.DoNotShowBiometricSetupSuggestion],
                    onDoNotAskAgainChanged = {
                        screenFlags[ScreenFlags.DoNotShowBiometricSetupSuggestion] = it
                    },
                    onSetupClick = {
                        navController.popBackStack()
                        if (state.requiresEnrollment) {
                            navController.navigate(route = BiometricEnrollmentSuggestionDialog)
                        } else {
                            navController.navigate(route = BiometricSetupScreen)
                        }
                    },
                    onDismiss = {
                        biometricModel.reset()
                        navController.popBackStack()
                    },
                )
            }

            dialog(route = BiometricEnrollmentSuggestionDialog) { entry ->
                val biometricModel by navController.rememberParentEntry(entry).viewModel<CryptoBiometricAuthViewModel>()
                val state by biometricModel.state.collectAsState()

                // The state is the shared biometric state, so a retry below re-renders this dialog
                // into one of the other branches.
                when (state) {
                    is BiometricAuthState.NotAvailable -> {
                        if (state.requiresEnrollment) {
                            // Retry resets and re-initializes. If the user has enrolled by then,
                            // the state can become RequiresSetup and the branch below takes over.
                            BiometricEnrollmentDialog(
                                onRetry = {
                                    biometricModel.reset()
                                    biometricModel.initialize()
                                },
                                onDismiss = {
                                    biometricModel.reset()
                                    navController.popBackStack()
                                }
                            )
                        } else {
                            // NotAvailable for any reason other than a missing enrollment cannot
                            // be fixed from here, so the dialog closes.
                            LaunchedEffect(Unit) { navController.popBackStack() }
                        }
                    }

                    BiometricAuthState.RequiresSetup -> {
                        LaunchedEffect(Unit) {
                            // The dialog pops itself before navigating, so this prompt is replaced
                            // by the setup screen.
                            navController.popBackStack()
                            navController.navigate(BiometricSetupScreen)
                        }
                    }

                    BiometricAuthState.Initializing, BiometricAuthState.None -> {
                        Delay(1.seconds) {
                            ProgressDialog(text = stringResource(R.string.loading_wait))
                        }
                    }

                    else -> {
                        // Any other state, such as one reached after setup, just closes this
                        // prompt.
                        LaunchedEffect(Unit) { navController.popBackStack() }
                    }
                }
            }

            dialog(route = TempPasswordChangeDialog) {
                // Change password pops this dialog before opening the activity route.
                TempPasswordChangeDialog(
                    onChangePasswordClick = {
                        navController.popBackStack()
                        navController.navigate(route = ChangePasswordScreen)
                    },
                    onDismiss = { navController.popBackStack() }
                )
            }

            activity(route = ChangePasswordScreen) {
                // Navigating to ChangePasswordScreen starts CryptoChangePassActivity as a separate
                // activity.
                this.activityClass = CryptoChangePassActivity::class
            }

            dialog(route = BiometricSetupScreen) { entry ->
                val biometricModel by navController.rememberParentEntry(entry).viewModel<CryptoBiometricAuthViewModel>()
                val state: BiometricAuthState by biometricModel.state.collectAsState()
                // The effect drives setup from the state: None is initialized, and RequiresSetup
                // starts setup with a null argument. Keyed on state, it runs again after a retry
                // resets the model.
                LaunchedEffect(state) {
                    when (state) {
                        BiometricAuthState.RequiresSetup -> biometricModel.startSetup(null)
                        BiometricAuthState.None -> biometricModel.initialize()
                        else -> Unit
                    }
                }
                // The context is read here because the onSetupComplete callback cannot read
                // composition locals.
                val context = LocalContext.current

                CryptoBiometricSetupFlowDialog(
                    state = state,
                    onRetrySetup = {
                        biometricModel.reset()
                        biometricModel.initialize()
                    },
                    onSetupComplete = {
                        EventsLogger.default.logEvent(
                            name = "encryption_biometric_setup_complete",
                            target = "Crypto Folder Unlock"
                        )
                        Toast.makeText(context, context.getText(R.string.message_biometric_unlock_enabled), Toast.LENGTH_SHORT).show()
                        onComplete()
                    },
                    onDismiss = { navController.popBackStack(BiometricSetupScreen, true) }
                )
            }
        }
    }

    /**
     * The flag key is read by the password screen's effect and written by the suggestion dialog's
     * checkbox, both through ScreenFlagsViewModel.
     */
    object ScreenFlags {
        const val DoNotShowBiometricSetupSuggestion = "crypto_folder_biometric_setup_suggestion"
    }
}

/**
 * True only when biometrics are NotAvailable because none is enrolled.
 */
val BiometricAuthState.requiresEnrollment: Boolean
    get() = this is BiometricAuthState.NotAvailable && reason == BiometricAuthResult.Error.NotEnrolled

/**
 * The trial status shown on the unlock screen: null for no user and for crypto or business users,
 * else "expired", "expires in N days" (more than one day left) or "expires today".
 */
@Composable
private fun resolveCryptoStatusLabel(user: User?): String? {
    val context = LocalContext.current
    // Keyed on user, the label is rebuilt only when the user value changes.
    return remember(user) {
        when {
            user == null -> null
            // This check comes before the expiry checks, so crypto and business users never get a
            // trial label, even if Plans reports them as expired.
            user.cryptoUser() || user.businessUser() -> null
            Plans.isCryptoExpired(user) -> context.getString(R.string.label_trial_expired)
            else -> {
                val cryptoExpirePeriodLeft = Plans.getCryptoExpirePeriodLeft(user)
                // Example: 2 days left gives "expires in 2 days", while 1 or 0 days left gives
                // "expires today".
                if (cryptoExpirePeriodLeft > 1) {
                    context.getString(R.string.label_trial_expires_in_days, cryptoExpirePeriodLeft)
                } else {
                    context.getString(R.string.label_trial_expires_today)
                }
            }
        }
    }
}
