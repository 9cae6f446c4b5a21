/*
 * Declares the callback used to start sign-in with a chosen method.
 */
package com.jallevo.login

import com.jallevo.account.AccountEntry
import com.jallevo.account.SignInMethod

interface LoginRequestListener {

    fun onLoginRequest(
        accountEntry: AccountEntry? = null,
        method: SignInMethod
    )

}
