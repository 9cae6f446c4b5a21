/*
 * Builds a nested navigation graph that unlocks the passcode lock with one screen destination and
 * one forgotten-passcode dialog destination. The screen takes three view models from its back
 * stack entry and collects the lock and biometric state. Two launched effects use that state to
 * start biometric prompting and to report completion, while typed passcodes go to the unlock view
 * model. The dialog is reached through openForgotPasscodeLockDialog and sends the user to the
 * system sync settings, or to the general settings if that fails. It then pops itself and runs a
 * callback.
 */
package com.jallevo.ui.passcode

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.navigation.passcode.Disabled
import com.jallevo.navigation.passcode.Enabled
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State

/**
 * PasscodeLockUnlock is public so callers can navigate to the whole graph, while the screen and
 * dialog routes are private and reached only through this object's functions.
 */
object PasscodeLockUnlockNavigation {
    const val PasscodeLockUnlock = "passcode_lock_unlock"
    private const val PasscodeLockUnlockScreen = "passcode_lock_unlock_screen"
    private const val PasscodeLockForgottenDialog = "passcode_lock_forgotten_dialog"

    /**
     * onComplete runs once the lock reports Disabled or Unlocked, onBackPressed replaces system
     * back on the screen, and onForgotPasscode runs after the dialog's confirm button has launched
     * settings.
     */
    fun NavGraphBuilder.addPasscodeLockUnlockNavigation(
        navController: NavController,
        route: String = PasscodeLockUnlock,
        showBack: Boolean = false,
        onComplete: () -> Unit = { },
        onBackPressed: () -> Unit = {},
        isCompactWindow: Boolean = false,
        onForgotPasscode: () -> Unit = {}
    ) {
        navigation(
            startDestination = PasscodeLockUnlockScreen,
            route = route) {
            composable(PasscodeLockUnlockScreen) {
                // View models are resolved lazily from this back stack entry with the provided factory.
                val lockViewModelExtras = it.defaultViewModelCreationExtras
                val lockViewModelFactory = LocalViewModelProviderFactory.current
                // remember(null) has a constant key, so the lazy delegate survives recomposition
                // and the provider lookup runs only on first access; the entry's viewModelStore
                // then returns the same instance on later lookups.
                val lockViewModel: PasscodeLockViewModel by remember(null) {
                    lazy {
                        // Uses the factory from LocalViewModelProviderFactory when one is
                        // supplied, otherwise the back stack entry's default factory.
                        val provider = if (lockViewModelFactory != null) {
                            ViewModelProvider(it.viewModelStore, lockViewModelFactory, lockViewModelExtras)
                        } else {
                            ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, lockViewModelExtras)
                        }
                        provider[PasscodeLockViewModel::class.java]
                    }
                }
                val unlockViewModelExtras = it.defaultViewModelCreationExtras
                val unlockViewModelFactory = LocalViewModelProviderFactory.current
                val unlockViewModel: UnlockPasscodeLockViewModel by remember(null) {
                    lazy {
                        val provider = if (unlockViewModelFactory != null) {
                            ViewModelProvider(it.viewModelStore, unlockViewModelFactory, unlockViewModelExtras)
                        } else {
                            ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, unlockViewModelExtras)
                        }
                        provider[UnlockPasscodeLockViewModel::class.java]
                    }
                }
                val biometricAuthViewModelExtras = it.defaultViewModelCreationExtras
                val biometricAuthViewModelFactory = LocalViewModelProviderFactory.current
                val biometricAuthViewModel: PasscodeLockBiometricAuthViewModel by remember(null) {
                    lazy {
                        val provider = if (biometricAuthViewModelFactory != null) {
                            ViewModelProvider(it.viewModelStore, biometricAuthViewModelFactory, biometricAuthViewModelExtras)
                        } else {
                            ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, biometricAuthViewModelExtras)
                        }
                        provider[PasscodeLockBiometricAuthViewModel::class.java]
                    }
                }
                // Lock and biometric state are collected as Compose state so the effects below
                // restart on each change; operationsStatus is read as a plain property.
                val lockState by lockViewModel.state.collectAsState()
                val operationsStatus = unlockViewModel.operationsStatus
                val biometricAuthState by biometricAuthViewModel.state.collectAsState()

                // rememberSaveable keeps the flag across configuration changes, so the automatic
                // biometric prompt is not launched again for the same lock after, for example, a
                // rotation.
                var biometricAuthShown by rememberSaveable { mutableStateOf(false) }

                BackHandler(onBack = onBackPressed)

                // Branch order matters: an uninitialised biometric state is set up first, and then
                // the prompt starts automatically only while locked, not yet shown and set up. For
                // example, None leads to initialize(), then SetupComplete while Locked leads to
                // the prompt and sets the flag, so later emissions do not prompt again. A
                // Cancelled result resets the view model so the user can retry with the biometry
                // button.
                LaunchedEffect(lockState, biometricAuthState) {
                    if (biometricAuthState == BiometricAuthState.None) {
                        biometricAuthViewModel.initialize()
                    } else if (lockState == Enabled.Locked.INSTANCE
                            && !biometricAuthShown
                            &&  biometricAuthState is BiometricAuthState.SetupComplete) {
                        biometricAuthViewModel.startAuthentication()
                        biometricAuthShown = true
                    } else if (biometricAuthState.authResultOrReason == BiometricAuthResult.Cancelled) {
                        biometricAuthViewModel.reset()
                    }
                }

                // Keyed on lockState only, so onComplete fires on each change into Disabled or
                // Unlocked, including right away if the lock is already open when the screen
                // appears.
                LaunchedEffect(lockState) {
                    if (lockState == Disabled.INSTANCE || lockState == Enabled.Unlocked.INSTANCE) {
                        onComplete()
                    }
                }

                // Input is disabled while an unlock operation is Loading, and an error is passed
                // only for the Error state, otherwise null.
                EnterPasscodeLockScreen(
                    isCompact = isCompactWindow,
                    biometricAuthState = biometricAuthState,
                    isEnabled = operationsStatus !is State.Loading<*>,
                    error = when (operationsStatus) {
                        is State.Error -> operationsStatus.error
                        else -> null
                    },
                    onUsePassword = unlockViewModel::unlock,
                    onUseBiometryClick = biometricAuthViewModel::startAuthentication,
                    onForgotPasscodeLock = {  navController.openForgotPasscodeLockDialog() },
                )
            }
        }
        // The dialog is registered on the outer builder, beside the nested graph rather than
        // inside it, so its fixed route is a sibling of the graph's route.
        includePasscodeLockForgottenDialog(navController, onForgotPasscode)
    }

    /**
     * The form PasscodeUnlockActivity calls: the unlock screen sized for the window, [onUnlock]
     * once the lock is open or off, [onForgotPasscode] after the forgotten-passcode dialog sent
     * the user to the system settings.
     */
    fun NavGraphBuilder.addPasscodeLockUnlockNavigation(
        navController: NavController,
        isCompactWindow: Boolean,
        onUnlock: () -> Unit,
        onForgotPasscode: () -> Unit,
    ) = addPasscodeLockUnlockNavigation(
        navController = navController,
        onComplete = onUnlock,
        isCompactWindow = isCompactWindow,
        onForgotPasscode = onForgotPasscode,
    )

    /**
     * Returns the receiver so registrations can be chained.
     */
    fun NavGraphBuilder.includePasscodeLockForgottenDialog(navController: NavController, onConfirmed: () -> Unit = {}): NavGraphBuilder {
        dialog(PasscodeLockForgottenDialog) {
            val context = LocalContext.current
            val message = stringResource(id = R.string.message_forgotten_unlock)
            val okLabel = stringResource(id = R.string.ok_label)
            val cancelLabel = stringResource(id = R.string.cancel_label)
            AlertDialog(
                message = message,
                confirmButtonText = okLabel,
                dismissButtonText = cancelLabel,
                onConfirm = {
                    val redirected = redirectToSyncSettings(context)
                    if (!redirected) {
                        redirectToSettings(context)
                    }
                    navController.popBackStack()
                    onConfirmed()
                },
                onDismissRequest = { navController.popBackStack() })
        }
        return this
    }

    /**
     * The dialog route must already be registered in this controller's graph, or Navigation throws
     * IllegalArgumentException.
     */
    fun NavController.openForgotPasscodeLockDialog() {
        navigate(PasscodeLockForgottenDialog)
    }

    private fun redirectToSettings(context: Context) {
        val intent = Intent(Settings.ACTION_SETTINGS).addCategory(Intent.CATEGORY_DEFAULT)
        tryStartingIntent(context, intent)
    }

    private  fun redirectToSyncSettings(context: Context): Boolean {
        val intent = Intent(Settings.ACTION_SYNC_SETTINGS).addCategory(Intent.CATEGORY_DEFAULT)
        return tryStartingIntent(context, intent)
    }

    /**
     * Returns true when startActivity returns normally and false only on
     * ActivityNotFoundException; any other exception propagates to the caller.
     */
    private fun tryStartingIntent(
        context: Context,
        intent: Intent
    ) = try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
