/*
 * Two outcomes of sending a verification email: the error, or the address used.
 */
package com.jallevo.settings

sealed class AccountVerificationState {
    data class VerificationEmailError(val error: Throwable) : AccountVerificationState()
    data class VerificationEmailSent(val email: String) : AccountVerificationState()
}
