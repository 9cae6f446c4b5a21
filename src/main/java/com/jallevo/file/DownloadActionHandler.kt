package com.jallevo.file

import kotlinx.coroutines.flow.Flow

/**
 * Takes files to download to a destination.
 */
internal interface DownloadActionHandler {
    /**
     * A null result means this handler does not take the destination. The returned flow emits
     * each file once its download has been handed on.
     */
    suspend fun handle(files: Flow<RemoteFile>, destination: Any): Flow<RemoteFile>?
}
