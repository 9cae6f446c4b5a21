/*
 * Declares a nested navigation graph for the encrypted folder's biometric unlock settings: a
 * settings screen, a passphrase-driven biometric setup screen, and dialogs for disabling
 * biometrics and choosing the credentials lockout period. Each destination gets its view models
 * through lazyViewModel. The settings, setup and disable destinations all resolve
 * CryptoBiometricAuthViewModel from the entry returned by rememberParentEntry, so they share one
 * instance whenever that call yields the same entry. The settings screen only navigates: turning
 * biometrics on or off, or changing the lockout period, happens in the destination it opens.
 */
package com.jallevo.encryption

import android.widget.Toast
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navigation
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.biometric.isBiometricAuthEnabled
import com.jallevo.biometric.isLoading
import com.jallevo.compose.Delay
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.compose.material3.ErrorDialog
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.screen.LoadingScreen
import com.jallevo.settings.never
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.encryption.CryptoBiometricAuthViewModel
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel
import com.jallevo.ui.encryption.R
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit.MINUTES
import kotlin.time.DurationUnit.SECONDS
import kotlin.time.toDuration

object CryptoFolderBiometricsScreens {

    /**
     * Destination routes inside the graph stay private; callers reach the graph only through
     * BiometricSettings or a route they pass in.
     */
    private const val BiometricSetupScreen = "biometric_setup_screen"
    private const val DisableBiometricScreen = "disable_biometric_screen"
    private const val CredentialsLockoutScreen = "credentials_lockout_screen"
    private const val BiometricSettingsScreen = "biometric_settings_screen"

    /**
     * Default route of the whole nested graph, used when addCryptoFolderBiometricSettingsScreens
     * is called without a route argument.
     */
    const val BiometricSettings = "biometric_settings"

    /**
     * Six lockout choices, from 30 seconds up to Duration.never, in the order passed to
     * CredentialsLockoutOptionsDialog; Duration.never is also the fallback whenever no lockout
     * period is stored.
     */
    internal val CredentialsLockoutOptions: List<Duration> = listOf(
        30L.toDuration(SECONDS),
        1L.toDuration(MINUTES),
        5L.toDuration(MINUTES),
        15L.toDuration(MINUTES),
        30L.toDuration(MINUTES),
        Duration.never,
    )

    // Lazily resolves a view model from the given owner, preferring the app-provided factory.
    @Composable
    private inline fun <reified VM : ViewModel> lazyViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        key: String? = null,
    ): Lazy<VM> {
        // Creation extras come from the owner when it has defaults, so any factory that reads
        // extras gets the owner's values; otherwise it gets empty extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // Read during composition, outside remember, because composition locals can't be read
        // inside the lazy block.
        val factory = LocalViewModelProviderFactory.current
        // The Lazy is remembered per key, so recompositions reuse it, and the store is first
        // queried when the delegated property is read. Provider choice order: the app-provided
        // factory, then the owner's default factory, then the plain owner provider.
        return remember(key) {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                    viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(viewModelStoreOwner)
                }
                // A non-null key lets several instances of the same view model class live side by
                // side in one store.
                if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
            }
        }
    }

    /**
     * onDismiss defaults to popping one entry, which is the settings screen itself, since it is
     * the graph's start destination.
     */
    fun NavGraphBuilder.addCryptoFolderBiometricSettingsScreens(
        navController: NavController,
        route: String = BiometricSettings,
        onDismiss: () -> Unit = { navController.popBackStack() }
    ) {
        // BiometricSettingsScreen is the start destination, so opening the graph route lands on
        // the settings screen.
        navigation(startDestination = BiometricSettingsScreen, route = route) {
            composable(route = BiometricSetupScreen) {
                val parentEntry = navController.rememberParentEntry(it)
                val viewModel by lazyViewModel<CryptoBiometricAuthViewModel>(parentEntry)

                val state by viewModel.state.collectAsState()
                val passwordState = rememberTextFieldState()
                val context = LocalContext.current
                // Non-null only when isInvalidCryptoPassword accepts the current result and that
                // result is a BiometricAuthResult.Error.Other; the field then shows that error's
                // cause. Any other error leaves the field without an error.
                val invalidPassphraseException: Throwable? by remember {
                    derivedStateOf {
                        val authResult = state.authResultOrReason
                        return@derivedStateOf if (isInvalidCryptoPassword(authResult)) {
                            val error = authResult as? BiometricAuthResult.Error.Other
                            error?.cause
                        } else {
                            null
                        }
                    }
                }

                when {
                    // The LaunchedEffect keyed on Unit calls initialize once per time this branch
                    // enters composition, not on every recomposition.
                    state is BiometricAuthState.None -> {
                        LaunchedEffect(Unit) {
                            viewModel.initialize()
                        }
                    }

                    state is BiometricAuthState.Initializing -> {
                        LoadingScreen()
                    }

                    // With no biometric hardware to set up, the screen leaves at once instead of
                    // showing the passphrase form.
                    state is BiometricAuthState.NotAvailable -> {
                        LaunchedEffect(Unit) {
                            navController.popBackStack()
                        }
                    }

                    // All setup-phase states render the same password screen plus the flow dialog,
                    // and the dialog reacts to the specific phase. States not named in this when
                    // render nothing.
                    state == BiometricAuthState.SetupComplete
                            || state == BiometricAuthState.RequiresSetup
                            || state == BiometricAuthState.CompletingSetup
                            || state is BiometricAuthState.SetupFailed
                            || state is BiometricAuthState.SetupStarted -> {
                        if (state != BiometricAuthState.StartingSetup) {
                            EnterBiometricSetupPasswordScreen(
                                isLoading = state.isLoading(),
                                error = invalidPassphraseException,
                                passwordFieldState = passwordState,
                                onUsePassword = { passphrase ->
                                    viewModel.startSetup(passphrase)
                                }
                            )

                            // Retrying reuses the text still in the password field, so the user
                            // does not retype the passphrase after a failed setup.
                            BiometricSetupFlowDialog(
                                biometricAuthState = state,
                                onRetrySetup = {
                                    viewModel.startSetup(passwordState.text)
                                },
                                onSetupComplete = {
                                    EventsLogger.default.logEvent("encryption_biometric_setup_complete", target = "Crypto Biometric Settings")
                                    Toast.makeText(context, context.getText(R.string.message_biometric_unlock_enabled), Toast.LENGTH_SHORT).show()
                                    navController.popBackStack()
                                },
                                onDismiss = {
                                    viewModel.reset()
                                    navController.popBackStack()
                                }
                            )
                        }
                    }
                }
            }
            composable(route = BiometricSettingsScreen) {
                val parentEntry = navController.rememberParentEntry(it)
                val viewModel by lazyViewModel<CryptoBiometricAuthViewModel>(parentEntry)

                // The settings screen reads the lockout period from this instance only to display
                // it. Edits are made through a separate instance in the lockout dialog.
                val editViewModel by lazyViewModel<CryptoFolderSettingsViewModel>(navController.rememberParentEntry(it))
                val authState by viewModel.state.collectAsState()
                val cryptoSettings by editViewModel.cryptoSettings.collectAsState()
                // Tri-state result for the toggle: null means biometrics are unavailable on the
                // device, false means available but not enrolled or not enabled, and true means
                // enabled. Loading covers any auth state that isLoading reports.
                val biometricUnlockEnabled: State<Boolean?> by remember {
                    derivedStateOf {
                        when {
                            authState.isLoading() -> State.Loading<Boolean>()
                            authState.isBiometricAuthEnabled -> State.Loaded(true)
                            authState is BiometricAuthState.NotAvailable -> {
                                if (authState.authResultOrReason !is BiometricAuthResult.Error.NotEnrolled) {
                                    // Biometric auth is not available
                                    State.Loaded(null)
                                } else {
                                    // Biometric auth is available, but nothing is enrolled
                                    State.Loaded(false)
                                }
                            }
                            else -> State.Loaded(false)
                        }
                    }
                }

                // Keyed on authState, so the effect runs again on every state change, and any
                // later return to None, for example after reset, triggers a fresh initialize.
                LaunchedEffect(authState) {
                    if (authState == BiometricAuthState.None) {
                        viewModel.initialize()
                    }
                }

                // Falls back to Duration.never when either settings level is null, matching the
                // lockout dialog's preselected option.
                val credentialsLockoutPeriod = cryptoSettings?.cryptoFolderSettings?.credentialsLockoutPeriod ?: Duration.never
                // Flipping the toggle changes nothing by itself. Enabling opens the setup screen
                // and disabling opens the confirmation dialog, and the displayed value then
                // follows authState.
                EncryptionBiometricSettingsScreen(
                    hasBiometricUnlock = biometricUnlockEnabled,
                    requireMasterPasswordTime = credentialsLockoutPeriod,
                    onBiometricAuthToggle = { isEnabled ->
                        if (isEnabled) {
                            navController.navigate(BiometricSetupScreen)
                        } else {
                            navController.navigate(DisableBiometricScreen)
                        }
                    },
                    onCredentialsLockoutClick = { navController.navigate(CredentialsLockoutScreen) },
                    onBackClick = { onDismiss() }
                )
            }
            // Confirm and dismiss both pop this dialog. Only confirm logs the event and disables
            // biometric unlock, on the same shared view model the settings screen observes.
            dialog(route = DisableBiometricScreen) {
                val parentEntry = navController.rememberParentEntry(it)
                val viewModel by lazyViewModel<CryptoBiometricAuthViewModel>(parentEntry)

                AlertDialog(
                    title = stringResource(id = R.string.title_disable_biometric_auth),
                    content = {
                        Text(
                            text = stringResource(id = R.string.message_disable_biometric_auth),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    },
                    confirmButtonText = stringResource(id = R.string.action_disable),
                    dismissButtonText = stringResource(id = R.string.cancel_label),
                    onConfirm = {
                        EventsLogger.default.logEvent("disable_encryption_biometric_unlock", target = "Crypto Biometric Settings")
                        viewModel.disableBiometricAuthentication()
                        navController.popBackStack()
                    },
                    onDismissRequest = {
                        navController.popBackStack()
                    }
                )
            }

            dialog(route = CredentialsLockoutScreen) { navEntry ->
                val editViewModel by lazyViewModel<CryptoFolderSettingsViewModel>(navEntry)
                val cryptoSettings by editViewModel.cryptoSettings.collectAsState()
                val editState by editViewModel.editState.collectAsState()

                // editState drives the dialog: None shows the options, Loading shows progress,
                // Loaded closes the dialog, and Error shows the failure. Selecting an option moves
                // it out of None through edit.
                if (editState is State.Loaded) {
                    LaunchedEffect(Unit) {
                        navController.popBackStack()
                    }
                } else if (editState is State.Loading) {
                    // Progress is wrapped in Delay with one second, and the dialog ignores dismiss
                    // requests so the user can't leave while a save is in flight.
                    Delay(1.seconds) {
                        AlertDialog(
                            content = {
                                Text(text = "Saving...")
                            },
                            onDismissRequest = { /* Not cancelable */ }
                        ) {
                            LinearProgressIndicator(trackColor = MaterialTheme.colorScheme.surfaceContainerHighest)
                        }
                    }
                } else if (editState is State.Error) {
                    // Dismissing the error closes the whole lockout dialog rather than returning
                    // to the option list.
                    ErrorDialog(
                        error = (editState as State.Error<Unit>).error,
                        onDismissRequest = {
                            navController.popBackStack()
                        },
                        dismissLabel = stringResource(id = R.string.cancel_label)
                    )
                } else if (editState is State.None) {
                    // The selected option comes from the stored setting, or Duration.never when
                    // none is stored.
                    CredentialsLockoutOptionsDialog(
                        timeOptions = CredentialsLockoutOptions,
                        selectedTimeOption = cryptoSettings?.cryptoFolderSettings?.credentialsLockoutPeriod ?: Duration.never,
                        onSelection = { lockoutDuration ->
                            EventsLogger.default.logEvent(
                                "encryption_biometric_credentials_lockout",
                                properties = buildMap { put("event_value", lockoutDuration) },
                                target = "Crypto Biometric Settings"
                            )
                            editViewModel.edit {
                                // Only credentialsLockoutPeriod changes; copy keeps every other
                                // folder setting as it was.
                                it.copy(credentialsLockoutPeriod = lockoutDuration)
                            }
                        },
                        onDismissRequest = { navController.popBackStack() }
                    )
                }
            }
        }
    }
}
