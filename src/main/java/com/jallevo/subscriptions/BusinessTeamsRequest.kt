/*
 * Holds team query parameters, each field written under its ParameterValue key; by default teamIds
 * is null, showmembers false and showeveryone true.
 */
package com.jallevo.subscriptions

import com.jallevo.networking.serialization.ParameterValue

data class BusinessTeamsRequest @JvmOverloads constructor(
    @field:ParameterValue("teamids")
    val teamIds: List<String>? = null,
    @field:ParameterValue("showmembers")
    val showMembers: Boolean = false,
    @field:ParameterValue("showeveryone")
    val showTeamEveryone: Boolean = true
)
