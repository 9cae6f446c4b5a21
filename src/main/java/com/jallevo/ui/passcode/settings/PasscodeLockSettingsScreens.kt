/*
 * Builds the nested navigation graph for the passcode-lock settings: a main settings screen plus
 * destinations that turn the passcode lock on or off, set up or turn off biometric unlock, and
 * pick the auto-lock timeout and the credentials-lockout period. The main screen only reads state
 * and navigates, while each sub-destination makes its change through its view model and pops
 * itself once the observed state shows the change is done. Both duration dialogs follow the same
 * editState flow: None shows the radio list, Loading shows a progress dialog, Error shows an error
 * dialog, and Loaded pops the dialog. The forgot-passcode dialog is registered beside the nested
 * graph rather than inside it.
 */
package com.jallevo.ui.passcode.settings

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navigation
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.biometric.isLoading
import com.jallevo.compose.Delay
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.compose.material3.ErrorDialog
import com.jallevo.compose.material3.RadioButtonDialog
import com.jallevo.compose.material3.RadioButtonItem
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.navigation.passcode.Enabled
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.screen.LoadingScreen
import com.jallevo.settings.Never
import com.jallevo.settings.getLabel
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel
import com.jallevo.ui.passcode.PasscodeLockUnlockNavigation
import com.jallevo.ui.passcode.PasscodeLockViewModel
import com.jallevo.ui.passcode.R
import com.jallevo.ui.passcode.ensureInitialized
import com.jallevo.util.viewModel
import com.jallevo.utils.State
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the route names and option lists, and the builder extension that wires them into a
 * navigation graph.
 */
object PasscodeLockSettingsScreens {

    /**
     * The only public route; it is the default route of the nested graph, so callers navigate here
     * to open the settings. The remaining route strings are private to this graph.
     */
    const val PasscodeLockSettings = "passcode_lock_settings"
    private const val PasscodeLockSettingsScreen = "passcode_lock_settings_screen"
    private const val PasscodeLockAutoLockTimeoutScreen = "passcode_lock_auto_lock_timeout_screen"
    private const val PasscodeLockCredentialsLockoutScreen = "passcode_lock_credentials_lockout_screen"
    private const val RemovePasscodeLockScreen = "remove_passcode_lock_screen"
    private const val PasscodeLockDisableBiometricScreen = "passcode_lock_disable_biometric_screen"
    private const val PasscodeLockBiometricSetupScreen = "passcode_lock__setup_screen"
    private const val ActivatePasscodeLockBottomSheet = "activate_passcode_lock_screen"

    /**
     * The route can be overridden to mount the same graph under another name. onDismiss defaults
     * to popping the back stack and is called only from the main screen's back click.
     */
    fun NavGraphBuilder.addPasscodeLockSettingsScreens(
        navController: NavController,
        route: String = PasscodeLockSettings,
        onDismiss : () -> Unit = { navController.popBackStack() },
    ) {
        // The start destination is the settings screen, so navigating to the graph route opens it
        // first.
        navigation(startDestination = PasscodeLockSettingsScreen,
            route = route) {

            // All three view models are looked up on the entry that rememberParentEntry gives for
            // this entry. The biometric setup screen and the disable-biometric dialog look up
            // PasscodeLockBiometricAuthViewModel the same way, so they use the same owner as this
            // screen.
            composable(route = PasscodeLockSettingsScreen) {entry ->
                val passcodeLockViewModel by viewModel<PasscodeLockViewModel>(navController.rememberParentEntry(entry))
                val passcodeLockBiometricAuthViewModel by viewModel<PasscodeLockBiometricAuthViewModel>(navController.rememberParentEntry(entry))
                val passcodeLockSettingsViewModel by viewModel<PasscodeLockSettingsViewModel>(navController.rememberParentEntry(entry))

                val lockState by passcodeLockViewModel.state.collectAsState()
                val biometricState by passcodeLockBiometricAuthViewModel.state.collectAsState()
                // Settings are nullable until loaded, so both timeouts reach the screen as null
                // before the first value arrives.
                val currentSettings by passcodeLockSettingsViewModel.settings.collectAsState()
                // Keyed on biometricState, this effect restarts and calls ensureInitialized on
                // every state change, including after the setup screen or the retry path calls
                // reset.
                LaunchedEffect(biometricState) {
                    passcodeLockBiometricAuthViewModel.ensureInitialized()
                }
                PasscodeLockSettingsScreen(
                    passcodeLockEnabled = lockState is Enabled,
                    biometricAuthState = biometricState,
                    autoLockTimeout = currentSettings?.inactiveSessionTimeout,
                    credentialsLockoutTimeout = currentSettings?.credentialsLockoutPeriod,
                    onPasscodeLockToggle = { activate ->
                        if(activate) {
                            // The toggles never change the lock directly. They open a destination
                            // that does the work, and the switch follows lockState when the user
                            // comes back.
                            navController.navigate(ActivatePasscodeLockBottomSheet)
                        } else {
                            navController.navigate(RemovePasscodeLockScreen)
                        }
                    },
                    onBiometricAuthToggle = { useBiometric ->
                        if(useBiometric) {
                            navController.navigate(PasscodeLockBiometricSetupScreen)
                        } else {
                            // launchSingleTop stops a second copy of the confirmation dialog from
                            // stacking up if the toggle fires again while the dialog is already on
                            // top.
                            navController.navigate(PasscodeLockDisableBiometricScreen) {
                                launchSingleTop = true
                            }
                        }
                    },
                    onAutoLockTimeoutClick = {
                        navController.navigate(PasscodeLockAutoLockTimeoutScreen)
                    },
                    onCredentialsLockoutClick = {
                        navController.navigate(PasscodeLockCredentialsLockoutScreen)
                    },
                    onBackClick = { onDismiss() }
                )
            }

            // The user re-enters the passcode here, and startSetup uses it to enroll biometric
            // unlock. The result is shown by PasscodeBiometricSetupFlowDialog below.
            composable(route = PasscodeLockBiometricSetupScreen) {entry ->
                val passcodeLockBiometricAuthViewModel by viewModel<PasscodeLockBiometricAuthViewModel>(navController.rememberParentEntry(entry))
                val biometricState by passcodeLockBiometricAuthViewModel.state.collectAsState()
                // The field state is kept so that a retry can call startSetup again with the same
                // text without asking the user to retype it.
                var password = rememberTextFieldState()
                val context = LocalContext.current
                // Runs once when this destination enters composition. If the owner's state is
                // still None, it starts initialization, and the loading screen stays up until
                // then.
                LaunchedEffect(Unit) {
                    passcodeLockBiometricAuthViewModel.ensureInitialized()
                }

                // Any biometric state not listed in either branch renders nothing on this
                // destination.
                when (biometricState) {
                    BiometricAuthState.None,
                    BiometricAuthState.Initializing -> {
                        LoadingScreen(modifier = Modifier.fillMaxSize())
                    }
                    BiometricAuthState.RequiresSetup,
                    BiometricAuthState.StartingSetup,
                    is BiometricAuthState.SetupStarted,
                    is BiometricAuthState.SetupFailed,
                    BiometricAuthState.CompletingSetup,  
                    BiometricAuthState.SetupComplete,
                    is BiometricAuthState.NotAvailable-> {

                        // Only a wrong passcode is shown as an error of the passcode field.
                        val displayError by remember {
                            // biometricState is a delegated State read, so reading it inside
                            // derivedStateOf tracks it even though remember has no key.
                            derivedStateOf {
                                val authResult = biometricState.authResultOrReason
                                // The cause is shown only when the result counts as an invalid
                                // passcode and is also an Error.Other. Any other result, including
                                // no result, leaves the field without an error.
                                if (authResult != null && authResult.isInvalidPasscode()) {
                                    (authResult as? BiometricAuthResult.Error.Other)?.cause
                                } else {
                                    null
                                }
                            }
                        }
                        EnterPasscodeScreen(
                            title = stringResource(R.string.label_enter_passcode),
                            subtitle = stringResource(R.string.subtitle_enter_passcode_to_enable_biometric_auth),
                            buttonText = stringResource(R.string.label_authorize),
                            isLoading = remember(biometricState) {
                                // SetupComplete also counts as loading, so the button stays busy
                                // while onSetupComplete is popping this screen.
                                biometricState.isLoading()
                                        || biometricState is BiometricAuthState.SetupComplete
                            },
                            error = displayError,
                            state = password,
                            onUsePassword = {
                                passcodeLockBiometricAuthViewModel.startSetup(it)
                            },
                            onForgotPasscodeLock = {
                                with(PasscodeLockUnlockNavigation) { navController.openForgotPasscodeLockDialog() }
                            }
                        )


                        // Takes over once setup has started: it offers retry on failure, confirms
                        // on completion and handles dismissal. The passcode screen stays
                        // underneath it.
                        PasscodeBiometricSetupFlowDialog(
                            biometricAuthState = biometricState,
                            onRetrySetup = { result ->
                                val showError = biometricState.authResultOrReason is
                                    BiometricAuthResult.Error  
                                if(showError) {
                                    // Reset must come before ensureInitialized so that
                                    // initialization starts from the cleared state.
                                    passcodeLockBiometricAuthViewModel.reset()
                                    passcodeLockBiometricAuthViewModel.ensureInitialized()
                                } else {
                                    passcodeLockBiometricAuthViewModel.startSetup(password.text)
                                }
                            },
                            onSetupComplete = {
                                EventsLogger.default.logEvent(
                                    name = "passcode_lock_biometric_setup_complete",
                                    target = "Passcode Locks Settings")
                                Toast.makeText(context, context.getString(R.string.message_biometric_unlock_enabled), Toast.LENGTH_SHORT).show()
                                navController.popBackStack(PasscodeLockBiometricSetupScreen, inclusive = true)
                                Unit
                            },
                            onDismiss = {
                                if(navController.popBackStack(PasscodeLockBiometricSetupScreen, inclusive = true)) {
                                    passcodeLockBiometricAuthViewModel.reset()
                                }
                            }
                        )
                    }
                    else -> {}
                }

            }

            // Unlike the main screen, both view models here are looked up on this destination's
            // own entry.
            composable(route = RemovePasscodeLockScreen) { entry ->
                val passcodeLockViewModel by viewModel<PasscodeLockViewModel>(entry)
                val disablePasscodeLockViewModel by viewModel<DisablePasscodeLockViewModel>(entry)
                val lockState by passcodeLockViewModel.state.collectAsState()
                val operationsStatus = disablePasscodeLockViewModel.operationsStatus
                // Back always pops this screen, whatever state operationsStatus is in.
                BackHandler {
                    navController.popBackStack()
                }
                // Once the lock is no longer Enabled, the screen pops. This happens after
                // disableLock succeeds, and also right away if the lock was already off when the
                // screen opened.
                LaunchedEffect(lockState) {
                    if (lockState !is Enabled) {
                        navController.popBackStack()
                    }
                }
                EnterPasscodeScreen(
                    title = stringResource(id = R.string.title_disable_passcode_lock),
                    subtitle = stringResource(id = R.string.subtitle_disable_passcode_lock),
                    buttonText = stringResource(id = R.string.label_disabled),
                    isLoading = operationsStatus is State.Loading,
                    error = (operationsStatus as? State.Error<*>)?.error,
                    state = rememberTextFieldState(),
                    onForgotPasscodeLock = {
                        with(PasscodeLockUnlockNavigation) { navController.openForgotPasscodeLockDialog() }
                    },
                    onUsePassword = disablePasscodeLockViewModel::disableLock
                )
            }

            // These view models use viewModel's default owner instead of an explicit entry.
            bottomSheet(route = ActivatePasscodeLockBottomSheet) { entry ->
                val passcodeLockViewModel by viewModel<PasscodeLockViewModel>()
                val enablePasscodeLockViewModel by viewModel<EnablePasscodeLockViewModel>()
                val lockState by passcodeLockViewModel.state.collectAsState()

                // This mirrors the remove screen. The sheet closes as soon as lockState becomes
                // Enabled, and it closes at once if the lock was already on.
                LaunchedEffect(lockState) {
                    if(lockState is Enabled) {
                        navController.popBackStack()
                    }
                }
                ActivatePasscodeLockBottomSheetScreen(
                    onSubmit = enablePasscodeLockViewModel::enableLock,
                    onDismissRequest = { navController.popBackStack() },
                )
            }

            // Asks for confirmation before turning off biometric unlock. It uses the same view
            // model owner as the main screen, so the switch there follows the result.
            dialog(route = PasscodeLockDisableBiometricScreen){entry ->
                val passcodeLockBiometricAuthViewModel by viewModel<PasscodeLockBiometricAuthViewModel>(navController.rememberParentEntry(entry))

                AlertDialog(
                    title = stringResource(id = R.string.title_disable_biometric_auth),
                    content = { androidx.compose.material3.Text(stringResource(R.string.passcode_lock_disable_biometric_auth_subtitle)) },
                    confirmButtonText = stringResource(R.string.action_disable),
                    dismissButtonText = stringResource(R.string.cancel_label),
                    onConfirm = {
                        EventsLogger.default.logEvent(
                            name = "disable_passcode_lock_biometric_unlock",
                            target = "Passcode Locks Settings")
                        passcodeLockBiometricAuthViewModel.disableBiometricAuthentication()
                        navController.popBackStack()
                    },
                    onDismissRequest = { 
                        navController.popBackStack()
                    }
                )
            }

            // The order of the when branches matters. Loaded is checked first, so a finished edit
            // pops the dialog before any other branch can render. Missing settings show progress
            // even while editState is None. An editState outside the four handled cases renders
            // nothing.
            dialog(route = PasscodeLockAutoLockTimeoutScreen) {entry ->
                val passcodeLockSettingsViewModel by viewModel<PasscodeLockSettingsViewModel>(entry)
                val currentSettings by passcodeLockSettingsViewModel.settings.collectAsState()
                val editState by passcodeLockSettingsViewModel.editState.collectAsState()
                when {
                    // The pop runs in a LaunchedEffect rather than during composition, so it
                    // happens once, after this frame.
                    editState is State.Loaded -> {
                        LaunchedEffect(Unit) {
                            navController.popBackStack()
                        }
                    }
                    editState is State.Loading || currentSettings == null -> {
                        // The progress dialog is wrapped in Delay with a one-second delay.
                        Delay(delay = 1.seconds) {
                            com.jallevo.compose.material3.ProgressDialog(text = stringResource(R.string.loading_wait))
                        }
                    }
                    // The error dialog has only a dismiss action, which closes the whole dialog.
                    // There is no way to retry from here.
                    editState is State.Error -> {
                        ErrorDialog(
                            error = (editState  as State.Error<*>).error,
                            dismissLabel = stringResource(R.string.cancel_label),
                            onDismissRequest = {
                                navController.popBackStack() 
                            }
                        )
                    }
                    editState is State.None -> {

                        // The selection is rebuilt whenever currentSettings changes. An option is
                        // marked by Duration equality, so a stored 5.minutes marks the third
                        // entry, and a stored value outside the list marks none.
                        var lockTimeOutState = remember(currentSettings) {
                            mutableStateOf(currentSettings?.inactiveSessionTimeout)
                        }

                        RadioButtonDialog(
                            title = stringResource(R.string.label_auto_lock),
                            items = AutoLockTimeoutOptions.map {
                                val currentOption = it
                                RadioButtonItem(
                                    id = currentOption,
                                    text = currentOption.getLabel(),
                                    selected = lockTimeOutState.value == currentOption
                                )
                            },
                            positiveButtonText = stringResource(R.string.ok_label),
                            negativeButtonText = stringResource(R.string.cancel_label),
                            onItemSelected = { option ->
                                EventsLogger.default.logEvent(
                                    name = "passcode_lock_auto_lock_timeout",
                                    properties = buildMap {
                                        // The chosen Duration itself is stored as the event_value
                                        // property.
                                        put("event_value", option)
                                    },
                                    target = "Passcode Locks Settings")
                                passcodeLockSettingsViewModel.edit {
                                    // copy is called on the edit lambda's receiver, so only the
                                    // inactive-session timeout changes and the other settings
                                    // fields keep their values.
                                    copy(inactiveSessionTimeout = option)
                                }
                            },
                            onDismiss = {
                                navController.popBackStack()
                            }
                        )
                    }
                }
            }

            // Works exactly like the auto-lock dialog, but edits credentialsLockoutPeriod and
            // offers CredentialsLockoutOptions. The branch order and the pop on Loaded are the
            // same.
            dialog(route = PasscodeLockCredentialsLockoutScreen) {entry ->
                val passcodeLockSettingsViewModel by viewModel<PasscodeLockSettingsViewModel>(entry)
                val currentSettings by passcodeLockSettingsViewModel.settings.collectAsState()
                val editState by passcodeLockSettingsViewModel.editState.collectAsState()

                when {
                    editState is State.Loaded -> {
                        LaunchedEffect(Unit) {
                            navController.popBackStack()
                        }
                    }
                    editState is State.Loading || currentSettings == null -> {
                        Delay(delay = 1.seconds) {
                            com.jallevo.compose.material3.ProgressDialog(text = stringResource(R.string.loading_wait))
                        }
                    }
                    editState is State.Error -> {
                        ErrorDialog(
                            error = (editState  as State.Error<*>).error,
                            dismissLabel = stringResource(R.string.cancel_label),
                            onDismissRequest = {
                                navController.popBackStack() 
                            }
                        )
                    }
                    editState is State.None -> {

                        // Keyed on currentSettings, so the marked option follows the stored
                        // lockout period. A stored 7.days marks the third entry.
                        var lockTimeOutState = remember(currentSettings) {
                            mutableStateOf(currentSettings?.credentialsLockoutPeriod)
                        }

                        RadioButtonDialog(
                            title = stringResource(R.string.label_settings_require_password),
                            items = CredentialsLockoutOptions.map { 
                                val currentOption = it
                                RadioButtonItem(
                                    id = currentOption,
                                    text = currentOption.getLabel(),
                                    selected = lockTimeOutState.value == currentOption
                                )
                            },
                            positiveButtonText = stringResource(R.string.ok_label),
                            negativeButtonText = stringResource(R.string.cancel_label),
                            onItemSelected = { option ->
                                EventsLogger.default.logEvent(
                                    name = "passcode_lock_biometric_credentials_lockout",
                                    properties = buildMap {
                                        put("event_value", option)
                                    },
                                    target = "Passcode Locks Settings")

                                passcodeLockSettingsViewModel.edit {
                                    copy(credentialsLockoutPeriod = option)
                                }
                            },
                            onDismiss = {
                                navController.popBackStack()
                            }
                        )
                    }
                }
            }
        }

        // This is registered on the outer builder after the nested graph. Every
        // openForgotPasscodeLockDialog call above depends on this destination being present.
        with(PasscodeLockUnlockNavigation) { includePasscodeLockForgottenDialog(navController) }
    }


    /**
     * List order is display order, with Duration.Never first. Each entry's label comes from
     * getLabel.
     */
    private val CredentialsLockoutOptions = listOf(
        Duration.Never,
        1.days,
        7.days,
        14.days,
        30.days
    )

    /**
     * Auto-lock choices run from 30 seconds to 30 minutes, in increasing order, and are shown in
     * that order.
     */
    private val AutoLockTimeoutOptions = listOf(
        30.seconds,
        1.minutes,
        5.minutes,
        15.minutes,
        30.minutes
    )
}
