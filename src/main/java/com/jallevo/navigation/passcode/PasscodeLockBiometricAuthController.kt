/*
 * Adapts ApplicationLockManager to a BiometricAuthController by passing callbacks that route
 * setup, authentication, disabling and state monitoring to authenticationController, always under
 * the "android_biometric" key with a Unit context. Lockout timing comes from the app lock
 * settings, read with a timeout so that a stalled settings flow gives null instead of suspending
 * the callback forever.
 */
package com.jallevo.navigation.passcode

import android.content.Context
import com.jallevo.account.AuthRequest
import com.jallevo.account.InputData
import com.jallevo.account.KeyedAuthRequest
import com.jallevo.biometric.BiometricAuthController
import com.jallevo.biometric.BiometricAuthentication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import kotlin.time.Duration.Companion.seconds

fun ApplicationLockManager.createBiometricAuthController(
    context: Context,
    scope: CoroutineScope,
): BiometricAuthController {
    return BiometricAuthController(
        context = context,
        coroutineScope = scope,
        onHasAuthConfigured = { authenticationController.isEnabled(Unit, "android_biometric") },
        onStartSetup = { input ->
            val inputBytes = (input as? String)?.decodeBase64() ?: ByteString.EMPTY
            authenticationController.startSetup(Unit, "android_biometric", InputData(inputBytes))
        },
        onFinishSetup = { authenticationController.finishSetup(it as KeyedAuthRequest<Unit>) },
        onStartAuthentication = { authenticationController.startAuthentication(Unit, "android_biometric") },
        onFinishAuthentication = { authenticationController.finishAuthentication(it as KeyedAuthRequest<Unit>) },
        onDisableAuthentication = { authenticationController.disable(Unit, "android_biometric") },
        onGetAuthenticationOperation = { request: AuthRequest -> BiometricAuthentication.INSTANCE.getAuthOperationObject(request.authOperation) },
        onLastCredentialsUnlockTime = { tryReadingAppLockSettingsState()?.lastMasterPasswordUnlock },
        onCredentialsLockoutDuration = { tryReadingAppLockSettingsState()?.credentialsLockoutPeriod },
        onMonitorAuthenticationState = { authenticationController.monitor(Unit, "android_biometric") },
    )
}

// Returns null when the settings can't be read within five seconds.
private suspend fun ApplicationLockManager.tryReadingAppLockSettingsState() = try {
    // first() takes the first emitted settings value and stops collecting.
    withTimeout(5.seconds) { settings.first() }
} catch (e: TimeoutCancellationException) {
    // Only a timeout is caught, so any other exception from the settings flow still reaches the
    // caller.
    null
}
