/*
 * Runs the manager's media upload scan when a new auto-upload folder becomes current.
 */
package com.jallevo.autoupload

import com.jallevo.file.RemoteFolder

internal suspend fun DefaultAutoUploadManager.runMediaUploadScanOnFolder(folder: RemoteFolder) {
    runMediaUploadScan()
}
