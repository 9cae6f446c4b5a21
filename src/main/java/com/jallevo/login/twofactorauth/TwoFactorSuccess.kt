/*
 * The possible successful outcomes of a two-factor step. Only Authenticated, which holds the
 * account, and CallSupport, whose email may be null, carry data.
 */
package com.jallevo.login.twofactorauth

import com.jallevo.account.AccountEntry

sealed class TwoFactorSuccess {
    data class Authenticated(val account: AccountEntry) : TwoFactorSuccess()

    object DevicesFetched : TwoFactorSuccess()

    object SmsSent : TwoFactorSuccess()

    object RecoveryRequested : TwoFactorSuccess()

    object ThirdPartyAuthenticator : TwoFactorSuccess()

    data class CallSupport(val email: String?) : TwoFactorSuccess()
}
