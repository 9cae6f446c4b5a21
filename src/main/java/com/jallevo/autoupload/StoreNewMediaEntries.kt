/*
 * Records new media: upload tasks are scheduled first, then the entries are added to the
 * uploaded-media cache in one editor session that is aborted if adding or applying fails.
 */
package com.jallevo.autoupload

import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.scan.UploadedMediaCache
import com.jallevo.file.RemoteFolder

private suspend fun DefaultAutoUploadManager.storeNewMediaEntries(
    rootAutoUploadFolder: RemoteFolder,
    newEntries: Iterable<MediaEntry>,
) {
    // Create the tasks first
    scheduleMediaUploadTasks(
        rootFolderId = rootAutoUploadFolder.folderId,
        mediaEntries = newEntries)

    mediaUploadScanner.cache.edit().use { editor ->
        editor.begin(null)
        try {
            with(UploadedMediaCache.Editor) { editor.add(newEntries) }
            editor.apply()
        } catch (e: Throwable) {
            // Roll back the pending changes, keeping the original failure
            try {
                editor.abort()
            } catch (e1: Exception) {
                // A failing abort is attached as suppressed, so the original error is the one
                // rethrown.
                e.addSuppressed(e1)
            }
            throw e
        }
    }
}
