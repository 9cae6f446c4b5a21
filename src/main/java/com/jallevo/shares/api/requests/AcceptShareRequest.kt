package com.jallevo.shares.api.requests

import com.jallevo.networking.serialization.ParameterValue

/**
 * Body of "acceptshare": accepts the share request [shareRequestId] into the folder [folderId]
 * under [name].
 */
data class AcceptShareRequest(
    @ParameterValue("sharerequestid")
    val shareRequestId: Long,
    @ParameterValue("folderid")
    val folderId: Long,
    @ParameterValue("name")
    val name: String,
)
