package com.jallevo.shares.api.requests

import com.jallevo.networking.serialization.ParameterValue
import com.jallevo.shares.Permissions

/**
 * Body of "sharefolder": invites the user with [email] to the folder [folderId].
 */
data class ShareFolderRequest(
    @ParameterValue("folderid")
    val folderId: Long,
    @ParameterValue("mail")
    val email: String,
    @ParameterValue("permissions")
    val permissions: Permissions,
    @ParameterValue("name")
    val name: String? = null,
    @ParameterValue("message")
    val message: String? = null,
)
