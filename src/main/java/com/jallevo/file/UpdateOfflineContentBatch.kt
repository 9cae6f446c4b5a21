/*
 * Refreshes offline copies for a batch by cancelling its tasks, deleting local copies, then
 * submitting new offline-access tasks.
 */
package com.jallevo.file

import com.jallevo.task.OfflineTasks
import com.jallevo.task.TaskManager

private suspend fun DefaultOfflineAccessManager.updateOfflineContentBatch(
    taskManager: TaskManager,
    entriesBatch: List<RemoteFile>
) {
    // The folder is resolved once, so deletion and resubmission use the same location.
    val cacheFolder = offlineAccessFolder(offlineAccessStorageStateProvider)
    taskManager.cancelTasksForFiles(entriesBatch)
    entriesBatch.forEach { entry ->
        if (entry.isFile) {
            deleteLocalCopies(cacheFolder, entry.asFile().id)
        }
    }
    // Runs only after the old copies are deleted.
    OfflineTasks.submitOfflineAccessTasks(
        taskManager,
        entriesBatch,
        cacheFolder
    )
}
