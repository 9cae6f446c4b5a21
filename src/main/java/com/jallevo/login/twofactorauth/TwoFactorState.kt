/*
 * Lists every state that TwoFactorFragment's observer switches on. Because the class is sealed,
 * its when covers all eight states without an else branch. Only Error, Completed and
 * ContactSupport have their payloads read there.
 */
package com.jallevo.login.twofactorauth

import com.jallevo.account.AccountEntry
import com.jallevo.account.DevicesData

sealed class TwoFactorState {

    object Loading: TwoFactorState()

    data class Error(val cause: Throwable) : TwoFactorState()

    data class VerificationNotificationSent(val devices: List<DevicesData>) : TwoFactorState()

    data class VerificationSmsSent(val phoneNumber: String) : TwoFactorState()

    data class ContactSupport(val email: String?) : TwoFactorState()

    object RecoveryRequested: TwoFactorState()

    object ThirdPartyAuthenticator: TwoFactorState()

    data class Completed(val account: AccountEntry) : TwoFactorState()


}
