/*
 * Request for deleting a file; `fileId` is sent as the "fileid" parameter.
 */
package com.jallevo.file

import com.jallevo.networking.serialization.ParameterValue

data class DeleteFileRequest(@ParameterValue("fileid") internal val fileId: Long)
