/*
 * Holds user query parameters, each field written under its ParameterValue key; by default userIds
 * is null and showteams is true.
 */
package com.jallevo.subscriptions

import com.jallevo.networking.serialization.ParameterValue

data class BusinessUsersRequest @JvmOverloads constructor(
    @field:ParameterValue("userids")
    val userIds: List<String>? = null,
    @field:ParameterValue("showteams")
    val showTeams: Boolean = true
)
