package com.jallevo.autoupload.folders

import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter

/**
 * The auto-upload folder calls of the API, as [RealAutoUploadFolderProvider] makes them.
 */
interface AutoUploadApi {

    /**
     * Creates the folder of the device [deviceId], named [deviceName]; with [returnIfExists] an
     * existing folder of that device comes back instead.
     */
    @Method("createautouploadfolder")
    fun createAutoUploadFolder(
        @Parameter("device") deviceId: String,
        @Parameter("name") deviceName: String,
        @Parameter("returnifexists") returnIfExists: Boolean
    ): Call<AutoUploadFolderResponse>
}
