/*
 * Resolves and loads the device folder for the enabled flag, then publishes it as the current
 * auto-upload folder.
 */
package com.jallevo.autoupload

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun DefaultAutoUploadManager.updateDeviceFolder(
    enabled: Boolean
) {
    // The flow emits one id, so first() yields either the loaded folder or the null that catch
    // emits when resolving or loading throws.
    _currentAutoUploadFolder.value = flow {
        emit(resolveDeviceFolderId(enabled))
    }
        .mapLatest { folderId -> loadDeviceFolder(folderId) }
        // Any failure while resolving the folder leaves no current folder.
        .catch {
            emit(null)
        }
        .first()
}
