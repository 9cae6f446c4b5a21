/*
 * Parameters for copying folder folderId into toFolderId, each sent under its ParameterValue name.
 */
package com.jallevo.file

import com.jallevo.networking.serialization.ParameterValue

data class CopyFolderRequest(
    @ParameterValue("folderid")
    val folderId: Long,
    @ParameterValue("tofolderid")
    val toFolderId: Long,
    @ParameterValue("toname")
    val toName: String? = null,
    @ParameterValue("noover")
    val noOver: Boolean = true,
) {
    /**
     * Declared in the body, so it is left out of equals and copy, yet always equals noOver.
     */
    @ParameterValue("skipexisting")
    val skipExisting: Boolean = noOver

}
