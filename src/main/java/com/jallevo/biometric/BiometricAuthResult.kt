package com.jallevo.biometric

import com.jallevo.account.AuthRequest

/**
 * Sealed, so a when over a result is exhaustive without an else branch. Error is itself sealed, so
 * callers can handle every failure in one "is Error" branch or match each case. The cause carried
 * by Other may be null.
 */
sealed class BiometricAuthResult {

    /*
    The user has been authenticated successfully.
     */
    data class Authenticated(val authRequest: AuthRequest) : BiometricAuthResult()

    /*
    The biometric was not recognized.
     */
    data object NotRecognized : BiometricAuthResult()

    /*
    The credentials require unlocking.
     */
    data object CredentialsUnlockRequired : BiometricAuthResult()

    /*
    The user canceled the authentication.
     */
    data object Cancelled : BiometricAuthResult()

    /*
    An error occurred during the authentication.
     */
    sealed class Error : BiometricAuthResult() {

        /*
        The external authentication has been invalidated.
         */
        data object ExternalAuthInvalidated : Error()

        /*
        The user tried authentication too many times and is currently in lockout.
         */
        data object InLockout : Error()

        /*
        No biometric hardware is available.
         */
        data object NoHardware : Error()

        /*
        Biometric authentication is unavailable.
         */
        data object Unavailable : Error()

        /*
        No credentials are enrolled.
         */
        data object NotEnrolled : Error()

        /*
        Any other error, with an optional cause.
         */
        data class Other(val cause: Throwable? = null) : Error()
    }
}
