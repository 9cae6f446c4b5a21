package com.jallevo.account

import com.jallevo.account.api.TwoFactorAuthType
import com.jallevo.networking.location.ServiceLocation
import java.io.Serializable

/**
 * What a second sign-in step needs: the temporary token, the user and service location it was
 * issued for, and how the code is delivered.
 */
data class TwoFactorData(
    val token: String,
    val hasDevices: Boolean,
    val authType: TwoFactorAuthType,
    val userId: Long,
    val serviceLocation: ServiceLocation
) : Serializable
