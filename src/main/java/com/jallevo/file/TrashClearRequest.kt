package com.jallevo.file

import com.jallevo.networking.serialization.ParameterValue

/**
 * One trash entry to clear: either fileId or folderId is set, the other stays null.
 */
data class TrashClearRequest(
    @ParameterValue("fileid")
    val fileId: Long?,
    @ParameterValue("folderid")
    val folderId: Long?,
)
