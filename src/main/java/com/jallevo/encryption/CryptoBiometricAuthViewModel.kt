/*
 * Builds a biometric authentication controller on top of CryptoManager's external-authentication
 * calls and ties it to this ViewModel's lifetime. Each lambda passed to the delegate maps one
 * controller step to a CryptoManager call for the "android_biometric" method. The two period
 * lookups read the shared crypto operations state, waiting at most five seconds for it. The public
 * overrides hand the state and every call straight to the delegate, so call order and state
 * handling are the delegate's.
 */
package com.jallevo.encryption

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.account.AccountEntry
import com.jallevo.account.KeyedAuthRequest
import com.jallevo.biometric.BiometricAuthController
import com.jallevo.biometric.BiometricAuthentication
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoOperationsState
import com.jallevo.graph.qualifier.Global
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

class CryptoBiometricAuthViewModel(
    @Global context: Context,
    cryptoManager: CryptoManager
) : ViewModel(), BiometricAuthController {

    /**
     * The delegate gets viewModelScope, so coroutines it launches there are cancelled when this
     * ViewModel is cleared.
     */
    private val delegate = BiometricAuthController(
        appContext = context,
        scope = viewModelScope,
        isExternalAuthEnabled = { cryptoManager.hasEnabledExternalAuth("android_biometric") },
        startExternalAuthSetup = { currentPassword ->
            if (currentPassword is String) {
                // Only a String password is forwarded to setup; any other value, null included,
                // starts setup without a password.
                cryptoManager.startExternalAuthenticationSetup(
                    method = "android_biometric",
                    password = currentPassword
                )
            } else {
                cryptoManager.startExternalAuthenticationSetup(
                    method = "android_biometric"
                )
            }
        },
        finishExternalAuthSetup = { request ->
            cryptoManager.finishExternalAuthenticationSetup(request as KeyedAuthRequest<AccountEntry>)
        },
        startExternalAuth = { cryptoManager.startExternalAuthentication(method = "android_biometric") },
        finishExternalAuth = { request ->
            cryptoManager.finishExternalAuthentication(request as KeyedAuthRequest<AccountEntry>)
        },
        disableExternalAuth = { cryptoManager.disableExternalAuth(method = "android_biometric") },
        getAuthOperationObject = { request -> BiometricAuthentication.getAuthOperationObject(request.authOperation) },
        getLastMasterPasswordAuthenticationPeriod = {
            val currentState = tryReadingCryptoOperationsState(cryptoManager)
            currentState?.lastMasterPasswordUnlock
        },
        getCredentialsLockoutPeriod = {
            val cryptoOperationsState = tryReadingCryptoOperationsState(cryptoManager)
            cryptoOperationsState?.cryptoFolderSettings?.credentialsLockoutPeriod
        },
        restoreExternalAuth = { cryptoManager.monitorExternalAuthState("android_biometric") }
    )

    /**
     * Takes the first non-null value from the manager's state flow, so a flow that emits null
     * before real state is still read correctly.
     */
    private suspend fun tryReadingCryptoOperationsState(manager: CryptoManager): CryptoOperationsState? {
        return try {
            // If no non-null state arrives within five seconds, the wait is cancelled and null is
            // returned, so both period lookups yield null rather than hanging.
            withTimeout(5.seconds) {
                manager.getCryptoOperationsState()
                    .filterNotNull()
                    .first()
            }
        } catch (e: TimeoutCancellationException) {
            // Only the timeout is caught here; any other exception from the flow reaches the
            // delegate's caller.
            null
        }
    }

    override val state = delegate.state

    override fun initialize() = delegate.initialize()

    override fun startSetup(password: Any?) = delegate.startSetup(password)

    override fun startAuthentication() = delegate.startAuthentication()

    override fun disableBiometricAuthentication() = delegate.disableBiometricAuthentication()

    override fun reset() = delegate.reset()
}
