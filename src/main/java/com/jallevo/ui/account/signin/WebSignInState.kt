/*
 * Models the stages of a web sign-in as a closed set of states: idle, building a request, holding
 * an authentication URL, finishing, completed, or failed. Every non-idle stage except the two
 * early ones carries the SignInRequest.
 */
package com.jallevo.ui.account.signin

import android.net.Uri
import com.jallevo.account.AccountEntry
import com.jallevo.account.InstallReferrer
import com.jallevo.account.SignInRequest

internal sealed class WebSignInState {
    data object None : WebSignInState()

    data class CreatingRequest(
        val target: AccountEntry? = null,
        val type: WebLoginContract.SignInOperation,
        val redirectUrl: Uri,
        val useDarkTheme: Boolean
    ) : WebSignInState()

    /**
     * target is optional, so an error can be recorded even when no account was involved.
     */
    data class  SignInError(
        val target: AccountEntry? = null,
        val error: Throwable
    ) : WebSignInState()

    data class RequestCreated(
        val request: SignInRequest,
        val authenticationUrl: Uri,
        val installReferrer: InstallReferrer?
    ) : WebSignInState()

    data class FinishingSignIn(
        val request: SignInRequest,
        val installReferrer: InstallReferrer?
    ) : WebSignInState()

    data class SignInCompleted(
        val request: SignInRequest,
        val user: AccountEntry
    ) : WebSignInState()
}
