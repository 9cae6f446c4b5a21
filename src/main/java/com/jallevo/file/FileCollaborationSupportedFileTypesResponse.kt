package com.jallevo.file

import androidx.annotation.Keep
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.serialization.ParameterValue

/**
 * The response of docsrv/supportedfiletypes: the file types that can be opened for collaboration,
 * keyed by extension.
 */
class FileCollaborationSupportedFileTypesResponse : ApiResponse {

    @ParameterValue("filetypes")
    lateinit var fileTypes: Map<String, Any>
        private set

    @Keep
    private constructor() : super()
}
