/*
 * Parameters for renaming or moving one folder. Construction throws IllegalStateException unless
 * toName or toFolderId is set; noOverwrite defaults to true.
 */
package com.jallevo.file

import com.jallevo.networking.serialization.ParameterValue

data class RenameMoveFolderRequest @JvmOverloads constructor(
    @field:ParameterValue("folderid")
    val folderId: Long,
    @field:ParameterValue("toname")
    val toName: String?,
    @field:ParameterValue("tofolderid")
    val toFolderId: Long?,
    @field:ParameterValue("noover")
    val noOverwrite: Boolean = true) {
  init {
    check(toName != null || toFolderId != null)
  }
}
