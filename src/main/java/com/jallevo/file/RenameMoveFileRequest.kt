/*
 * Parameters for renaming or moving one file, each sent under its ParameterValue name.
 * Construction throws IllegalStateException when both toName and toFolderId are null.
 */
package com.jallevo.file

import com.jallevo.networking.serialization.ParameterValue

data class RenameMoveFileRequest @JvmOverloads constructor(
    @field:ParameterValue("fileid")
    val fileId: Long,
    @field:ParameterValue("toname")
    val toName: String?,
    @field:ParameterValue("tofolderid")
    val toFolderId: Long?,
    @field:ParameterValue("noover")
    val noOver: Boolean = true,
    @field:ParameterValue("expecthash")
    val hash: Long? = null) {
  init {
    check(toName != null || toFolderId != null)
  }
}
