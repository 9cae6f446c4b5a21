/*
 * Removes offline access for files whose "offline" tasks are being cleaned up before they
 * completed, from either a batch of records or a single record. Both paths pick out the file id
 * from the task parameters, turn it into a file-as-id and pass it to the offline access manager
 * with false. The work runs inside the suspend call, and I/O failures are swallowed.
 */
package com.jallevo.task

import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.OfflineAccessManager
import com.jallevo.file.removeOfflineAccessById
import com.jallevo.utils.RxUtils
import java.io.IOException
import kotlinx.coroutines.flow.collect
import rx.Observable

internal class OfflineAccessTaskCleanupAction(private val offlineAccessManager: OfflineAccessManager) : TaskCleanupAction {

    override suspend fun invoke(records: Iterable<TaskRecord>) {
        // Keeps only unfinished "offline" records that carry a file id, then converts each id.
        val fileIds = Observable.from(records)
            .filter { it.type == "offline" && it.state != TaskState.Completed }
            .map { it.parameters.getOrNull(FileTasks.FileId) }
            .filter { it != null }
            .map { CloudEntryUtils.getFileAsId(it!!) }
        try {
            // collect() drains the flow, so removal ends before invoke returns; only IOException
            // is caught.
            RxUtils.asFlow(offlineAccessManager.removeOfflineAccessByIds(fileIds, false)).collect()
        } catch (e: IOException) {
            // I/O failures during cleanup are ignored.
        }
    }

    override suspend fun invoke(record: TaskRecord) {
        if (record.type == "offline" && record.state != TaskState.Completed) {
            // A record without a file id, or one that yields no file-as-id, removes nothing.
            val fileId = record.parameters.getOrNull(FileTasks.FileId) ?: return
            val fileAsId = CloudEntryUtils.getFileAsId(fileId) ?: return
            try {
                RxUtils.asFlow(offlineAccessManager.removeOfflineAccessById(fileAsId, false)).collect()
            } catch (e: IOException) {
                // I/O failures during cleanup are ignored.
            }
        }
    }

}
