/*
 * Builds a BiometricAuthController that routes its setup, authentication, disable and monitor
 * callbacks to this CryptoManager's authenticationController, each with provider Unit and the
 * fixed id "android_biometric". The last unlock time and lockout period come from the crypto
 * operations state flow, so they can be null if no state arrives in time. Finish callbacks cast
 * the incoming request to KeyedAuthRequest<Unit>, so any other request type throws
 * ClassCastException.
 */
package com.jallevo.crypto

import android.content.Context
import com.jallevo.account.InputData
import com.jallevo.account.KeyedAuthRequest
import com.jallevo.biometric.BiometricAuthController
import com.jallevo.biometric.BiometricAuthentication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import okio.ByteString.Companion.encodeUtf8
import kotlin.time.Duration.Companion.seconds

// Waits up to 5 seconds for the current crypto operations state, null on timeout.
private suspend fun CryptoManager.tryReadingCryptoOperationsState(): CryptoOperationsState? {
    return try {
        withTimeout(5.seconds) {
            // filterNotNull makes first() skip null emissions and suspend until a real state
            // appears, and withTimeout bounds that wait.
            cryptoOperationsState.filterNotNull().first()
        }
    } catch (e: TimeoutCancellationException) {
        // Only the timeout is caught and any other exception propagates; null lets both callers
        // collapse to null through safe calls.
        return null
    }
}

fun CryptoManager.createBiometricAuthController(
    context: Context,
    scope: CoroutineScope,
): BiometricAuthController {
    return BiometricAuthController(
        context = context,
        coroutineScope = scope,
        onHasAuthConfigured = {
            authenticationController.isEnabled(Unit, "android_biometric")
        },
        onStartSetup = { args ->
            if (args is String) {
                // A String argument is passed as its UTF-8 bytes, so "abc" becomes three bytes of
                // input data.
                authenticationController.startSetup(
                    provider = Unit,
                    userId = "android_biometric",
                    data = InputData(data = args.encodeUtf8())
                )
            } else {
                // Any non-String argument, including null, starts setup without input data.
                authenticationController.startSetup(Unit, "android_biometric")
            }

        },
        onFinishSetup = { request -> authenticationController.finishSetup(request as KeyedAuthRequest<Unit>) },
        onStartAuthentication = { authenticationController.startAuthentication(Unit, "android_biometric") },
        onFinishAuthentication = { request -> authenticationController.finishAuthentication(request as KeyedAuthRequest<Unit>) },
        onDisableAuthentication = { authenticationController.disable(Unit, "android_biometric") },
        onLastCredentialsUnlockTime = {
            tryReadingCryptoOperationsState()?.lastMasterPasswordUnlock
        },
        onCredentialsLockoutDuration = {
            tryReadingCryptoOperationsState()?.cryptoFolderSettings?.credentialsLockoutPeriod
        },
        onMonitorAuthenticationState = { authenticationController.monitor(Unit, "android_biometric") },
        onGetAuthenticationOperation = { request ->
            BiometricAuthentication.INSTANCE.getAuthOperationObject(request.authOperation)
        }
    )
}
