/*
 * Serializable holder of an auth token, optional email and sign-in method.
 */
package com.jallevo.login

import com.jallevo.account.SignInMethod
import java.io.Serializable

data class AuthData(
    internal val authToken: String,
    internal val email: String?,
    internal val method: SignInMethod
): Serializable
