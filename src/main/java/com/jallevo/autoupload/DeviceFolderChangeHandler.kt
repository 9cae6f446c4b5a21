/*
 * Applies a folder diff entry to the manager's current auto upload folder state: create and modify
 * publish the entry's metadata, and delete publishes null. A delete also clears the media upload
 * scan cache and switches media upload off.
 */
package com.jallevo.autoupload

import com.jallevo.subscriptions.model.EventType
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.autoupload.scan.clear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class DeviceFolderChangeHandler(
    private val manager: DefaultAutoUploadManager
) : suspend (FileOperationDiffEntry) -> Unit {

    override suspend fun invoke(entry: FileOperationDiffEntry) {
        // Any event type other than folder create, modify or delete throws, so callers must pass
        // only these three.
        val currentFolder = when (entry.eventType) {
            EventType.FOLDER_CREATE, EventType.FOLDER_MODIFY -> entry.metadata
            EventType.FOLDER_DELETE -> null
            else -> throw IllegalStateException()
        }
        // The state is set before cleanup runs, so observers see null before media upload is
        // disabled.
        manager._currentAutoUploadFolder.value = currentFolder
        if (entry.eventType == EventType.FOLDER_DELETE) {
            // The auto upload folder is gone: drop the scan cache and turn media upload off.
            withContext(NonCancellable) {
                withContext(Dispatchers.IO) {
                    manager.mediaUploadScanner.cache.clear(false)
                }
                manager.updateConfiguration {
                    mediaUploadEnabled = false
                }
            }
        }
    }
}
