/*
 * Builds the worker for "offline" tasks and returns null for any other type. It wraps a
 * DownloadTaskWorker that writes into the target folder and checks the file hash. When the
 * download succeeds, the file is marked DOWNLOADED. When the download is cancelled for a
 * non-transient reason, its offline access is removed and the cancellation is rethrown.
 */
package com.jallevo.task

import com.jallevo.content.ContentLoader
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.InternalOfflineAccessManager
import com.jallevo.file.OfflineAccessState
import com.jallevo.file.removeOfflineAccessById
import java.io.File
import javax.inject.Provider

internal class OfflineFileDownloadTaskWorkerFactory(
    private val offlineAccessManagerProvider: Provider<InternalOfflineAccessManager>,
    private val contentLoaderProvider: Provider<ContentLoader>
) : TaskWorker.Factory {

    override fun create(type: String, parameters: Data): TaskWorker? {
        return if (type == "offline") {
            // Fetched once per create call and shared by every execute of the returned worker.
            val offlineManager = offlineAccessManagerProvider.get()
            val downloadWorker = DownloadTaskWorker<File>(
                contentLoaderProvider = contentLoaderProvider,
                destinationKey = FileTasks.TargetFolder,
                outputOperator = OfflineFilesOperator.INSTANCE,
                fileHashKey = FileTasks.FileHash
            )
            object : TaskWorker {
                override suspend fun execute(
                    type: String,
                    data: Data,
                    executionState: MutableExecutionState
                ): Data {
                    // The id comes from the parameters given to create, not from the data passed
                    // to execute.
                    val fileId = CloudEntryUtils.getFileAsId(parameters[FileTasks.FileId])
                    return try {
                        downloadWorker.execute(type, data, executionState)
                            .also {
                                // Runs only when the download returns without throwing; also
                                // passes the download result through unchanged.
                                offlineManager.changeOfflineAccessState(fileId, OfflineAccessState.DOWNLOADED)
                            }
                    } catch (e: WorkCancellationException) {
                        // A transient cancellation leaves the offline access entry as it is.
                        if (e.reason != CancellationReason.TRANSIENT) {
                            offlineManager.removeOfflineAccessById(fileId)
                        }
                        // Rethrown so the caller still sees the cancellation after the cleanup.
                        throw e
                    }
                }
            }
        } else null
    }

}
