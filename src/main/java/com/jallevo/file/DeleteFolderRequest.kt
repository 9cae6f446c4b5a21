package com.jallevo.file

import com.jallevo.networking.serialization.ParameterValue

/**
 * folderId is sent as the "folderid" request parameter.
 */
data class DeleteFolderRequest(@ParameterValue("folderid") internal val folderId: Long)
