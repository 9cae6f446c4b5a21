/*
 * Defines the interface for a biometric authentication controller, and a factory that builds its
 * default implementation. The interface publishes progress through a read-only state stream and
 * has commands to set up, authenticate and disable. The factory takes app-specific steps as
 * suspend callbacks that produce or consume an AuthRequest. It passes them all to
 * DefaultBiometricAuthController.
 */
package com.jallevo.biometric

import android.content.Context
import androidx.biometric.BiometricPrompt
import com.jallevo.account.AuthRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * State is exposed only as a StateFlow, so observers can always read the latest value but cannot
 * set it.
 */
interface BiometricAuthController {

    /*
    The state of the biometric authentication.
     */
    val state: StateFlow<BiometricAuthState>

    /*
    Initializes the controller.
     */
    fun initialize()


    /*
    Resets the controller.
     */
    fun reset()

    /*
    Starts the setup of the biometric authentication.
     */
    fun startSetup(param: Any? = null)

    /*
    Starts the authentication of the biometric authentication.
     */
    fun startAuthentication()

    /*
    Disables the biometric authentication.
     */
    fun disableBiometricAuthentication()

    /**
     * The invoke operator lets callers write BiometricAuthController(...) as if calling a
     * constructor, while the concrete class stays hidden.
     */
    companion object {
        // Optional hooks default to lambdas returning null, so callers can omit crypto objects,
        // lockout data and state monitoring. Blocking work defaults to Dispatchers.IO.
        operator fun invoke(
            context: Context,
            coroutineScope: CoroutineScope,
            onHasAuthConfigured: suspend () -> Boolean,
            onStartSetup: suspend (param: Any?) -> AuthRequest,
            onFinishSetup: suspend (setup: AuthRequest) -> Unit,
            onStartAuthentication: suspend () -> AuthRequest,
            onFinishAuthentication: suspend (setup: AuthRequest) -> Unit,
            onDisableAuthentication: suspend () -> Unit,
            workloadDispatcher: CoroutineDispatcher = Dispatchers.IO,
            onGetAuthenticationOperation: (authRequest: AuthRequest) -> BiometricPrompt.CryptoObject? = { null },
            onLastCredentialsUnlockTime: suspend () -> Instant? = { null },
            onCredentialsLockoutDuration: suspend () -> Duration? = { null },
            onMonitorAuthenticationState: suspend () -> Flow<Boolean>? = { null }
        ): BiometricAuthController {
            // Named arguments keep each callback matched to its parameter even though onStartSetup
            // and onHasAuthConfigured appear in a different order than in the signature.
            return DefaultBiometricAuthController(
                context = context,
                coroutineScope = coroutineScope,
                onStartSetup = onStartSetup,
                onHasAuthConfigured = onHasAuthConfigured,
                onFinishSetup = onFinishSetup,
                onStartAuthentication = onStartAuthentication,
                onFinishAuthentication = onFinishAuthentication,
                onDisableAuthentication = onDisableAuthentication,
                workloadDispatcher = workloadDispatcher,
                onGetAuthenticationOperation = onGetAuthenticationOperation,
                onLastCredentialsUnlockTime = onLastCredentialsUnlockTime,
                onCredentialsLockoutDuration = onCredentialsLockoutDuration,
                onMonitorAuthenticationState = onMonitorAuthenticationState
            )
        }
    }
}
