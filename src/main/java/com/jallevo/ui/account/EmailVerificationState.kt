/*
 * Models a verification email send as either succeeded with a string or failed with its error.
 */
package com.jallevo.ui.account

sealed class EmailVerificationState {
    data class EmailSent(val email: String) : EmailVerificationState()
    data class EmailSendError(val error: Throwable) : EmailVerificationState()
}
