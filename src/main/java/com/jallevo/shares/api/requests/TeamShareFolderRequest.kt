package com.jallevo.shares.api.requests

import com.jallevo.networking.serialization.ParameterValue
import com.jallevo.shares.Permissions

/**
 * Body of "account_teamshare": shares the folder [folderId] with the business team [teamId].
 */
data class TeamShareFolderRequest(
    @ParameterValue("folderid")
    val folderId: Long,
    @ParameterValue("teamid")
    val teamId: Long,
    @ParameterValue("permissions")
    val permissions: Permissions,
    @ParameterValue("name")
    val name: String? = null,
    @ParameterValue("message")
    val message: String? = null,
)
