package com.jallevo.autoupload.folders

import com.jallevo.file.RemoteFolder

/**
 * Bound to RealAutoUploadFolderProvider, one instance per user scope.
 */
interface AutoUploadFolderProvider {

    /**
     * Loads the remote folder used for auto-upload on the current device.
     */
    suspend fun loadCurrentDeviceFolder(force: Boolean = false): RemoteFolder
}
