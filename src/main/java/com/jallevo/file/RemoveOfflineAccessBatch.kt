/*
 * Removes offline access for a batch by cancelling its tasks, then deleting local copies from the
 * offline-access folder.
 */
package com.jallevo.file

import com.jallevo.task.TaskManager

private suspend fun DefaultOfflineAccessManager.removeOfflineAccessBatch(
    taskManager: TaskManager,
    entriesBatch: Collection<CloudEntry>
) {
    val cacheFolder = offlineAccessFolder(offlineAccessStorageStateProvider)
    taskManager.cancelTasksForFiles(entriesBatch)
    entriesBatch.forEach { entry ->
        if (entry.isFile) {
           // Folder entries are skipped; only file ids get copies deleted.
           deleteLocalCopies(cacheFolder, entry.id)
        }
    }
}
