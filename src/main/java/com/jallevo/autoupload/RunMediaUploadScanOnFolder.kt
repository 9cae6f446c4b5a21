package com.jallevo.autoupload

import com.jallevo.file.RemoteFolder

private suspend fun DefaultAutoUploadManager.runMediaUploadScanOnFolder(folder: RemoteFolder) {
    runMediaUploadScan()
}
