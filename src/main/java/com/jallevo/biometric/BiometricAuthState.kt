package com.jallevo.biometric

import androidx.biometric.BiometricPrompt
import kotlin.reflect.KClass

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
    sealed class PendingAuthenticationState : BiometricAuthState() {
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

/**
 * Contract for checking the state of the Biometric authentication
 *
 * @throws IllegalStateException if the current state is not as expected
 */
fun BiometricAuthState.expect(
    expectedType: KClass<out BiometricAuthState>,
    vararg expectedTypes: KClass<out BiometricAuthState>
) {
    // Compares the exact runtime class. A subclass of an expected type does not match and
    // triggers the exception.
    val actualType = this::class
    check(actualType == expectedType || actualType in expectedTypes) {
        "Invalid state, expected: ${arrayOf(expectedType, *expectedTypes).contentToString()}, but was: $actualType"
    }
}

/**
 * The [BiometricAuthResult] of an AuthenticationComplete, SetupFailed or NotAvailable state,
 * null otherwise.
 */
val BiometricAuthState.authResultOrReason: BiometricAuthResult?
    get() = when (this) {
        is BiometricAuthState.AuthenticationComplete -> result
        is BiometricAuthState.SetupFailed -> reason
        is BiometricAuthState.NotAvailable -> reason
        else -> null
    }

/**
 * True if the biometric authentication has been set up, or is being performed or completed.
 */
val BiometricAuthState.isBiometricAuthEnabled: Boolean
    get() = this == BiometricAuthState.SetupComplete ||
            this == BiometricAuthState.StartingAuthentication ||
            this is BiometricAuthState.AuthenticationStarted ||
            this == BiometricAuthState.CompletingAuthentication ||
            this is BiometricAuthState.AuthenticationComplete

/**
 * True if the operation is in an intermediate state or should display a loading indicator to the
 * user.
 */
fun BiometricAuthState.isLoading(): Boolean =
    this is BiometricAuthState.Initializing ||
            this is BiometricAuthState.StartingSetup ||
            this is BiometricAuthState.CompletingSetup ||
            this is BiometricAuthState.StartingAuthentication ||
            this is BiometricAuthState.CompletingAuthentication

/**
 * True if the result or reason of the current state is [BiometricAuthResult.Error.InLockout].
 */
val BiometricAuthState.isLockedOut: Boolean
    get() = authResultOrReason is BiometricAuthResult.Error.InLockout
