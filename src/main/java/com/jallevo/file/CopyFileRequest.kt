/*
 * Parameters for copying file fileId into folder toFolderId, each sent under its ParameterValue
 * name; noOverwrites defaults to true.
 */
package com.jallevo.file

import com.jallevo.networking.serialization.ParameterValue

data class CopyFileRequest(
    @ParameterValue("fileid")
    val fileId: Long,
    @ParameterValue("tofolderid")
    val toFolderId: Long,
    @ParameterValue("toname")
    val toName: String? = null,
    @ParameterValue("noover")
    val noOverwrites: Boolean = true,
)
