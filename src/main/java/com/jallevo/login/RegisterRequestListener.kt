/*
 * Receives registration requests; email and password default to null.
 */
package com.jallevo.login

import com.jallevo.account.SignInMethod

interface RegisterRequestListener {
    fun onRegisterRequest(email: String? = null, password: String? = null, signInMethod: SignInMethod)
}
