package com.jallevo.biometric

import androidx.biometric.BiometricPrompt

sealed class BiometricAuthState {

    data object None : BiometricAuthState()

    data object Initializing : BiometricAuthState()

    /**
     * Holds only an Error result, while SetupFailed accepts any BiometricAuthResult.
     */
    data class NotAvailable(val reason: BiometricAuthResult.Error) : BiometricAuthState()

    data object RequiresSetup : BiometricAuthState()

    data object StartingSetup : BiometricAuthState()

    data object CompletingSetup : BiometricAuthState()

    data class SetupFailed(val reason: BiometricAuthResult) : BiometricAuthState()

    data object SetupComplete : BiometricAuthState()

    /**
     * States carrying the callback and optional crypto object needed to show a BiometricPrompt.
     */
    abstract class PendingAuthenticationState : BiometricAuthState() {
        abstract val authResultCallback: BiometricPrompt.AuthenticationCallback
        /**
         * Null means the prompt runs without a crypto object, which both subclasses default to.
         */
        abstract val cryptoObject: BiometricPrompt.CryptoObject?
    }

    data class SetupStarted(
        override val authResultCallback: BiometricPrompt.AuthenticationCallback,
        override val cryptoObject: BiometricPrompt.CryptoObject? = null
    ) : PendingAuthenticationState()

    data object StartingAuthentication : BiometricAuthState()

    data class AuthenticationStarted(
        override val authResultCallback: BiometricPrompt.AuthenticationCallback,
        override val cryptoObject: BiometricPrompt.CryptoObject? = null
    ) : PendingAuthenticationState()

    data object CompletingAuthentication : BiometricAuthState()

    data class AuthenticationComplete(val result: BiometricAuthResult) : BiometricAuthState()
}
