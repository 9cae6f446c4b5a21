/*
 * Queues offline-access tasks for the file entries of a batch, with the folder from
 * offlineAccessFolder as the target.
 */
package com.jallevo.file

import com.jallevo.task.OfflineTasks
import com.jallevo.task.TaskCollector

private suspend fun DefaultOfflineAccessManager.addOfflineAccessBatch(entriesBatch: List<CloudEntry>) {
    val taskCollector: TaskCollector = taskManager.get()
    // Non-file entries are dropped lazily, so filtering and asFile run only as submission
    // iterates.
    val files = entriesBatch.asSequence()
        .filter { it.isFile }
        .map { it.asFile() }
        .asIterable()
    OfflineTasks.submitOfflineAccessTasks(
        taskCollector,
        files,
        offlineAccessFolder(offlineAccessStorageStateProvider)
    )
}
