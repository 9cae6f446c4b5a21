package com.jallevo.file

import com.jallevo.networking.serialization.ParameterValue

/**
 * One trash entry to restore into the folder restoreTo: either fileId or folderId is set, the
 * other stays null.
 */
data class TrashRestoreRequest(
    @ParameterValue("fileid")
    val fileId: Long?,
    @ParameterValue("folderid")
    val folderId: Long?,
    @ParameterValue("restoreto")
    val restoreTo: Long,
)
