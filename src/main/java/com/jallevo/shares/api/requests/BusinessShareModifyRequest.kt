package com.jallevo.shares.api.requests

import com.jallevo.networking.serialization.ParameterValue
import com.jallevo.shares.Permissions

/**
 * Body of "account_modifyshare" and "account_stopshare": a business share is addressed as a user
 * share or as a team share, and only the keys of that kind are set (permissions only when
 * modifying).
 */
data class BusinessShareModifyRequest(
    @ParameterValue("usershareids")
    val userShareId: Long? = null,
    @ParameterValue("teamshareids")
    val teamShareId: Long? = null,
    @ParameterValue("userpermissions")
    val userPermissions: Permissions? = null,
    @ParameterValue("teampermissions")
    val teamPermissions: Permissions? = null,
)
