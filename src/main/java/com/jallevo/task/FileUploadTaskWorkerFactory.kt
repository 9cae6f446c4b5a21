/*
 * Builds upload workers only for tasks of type "upload" whose parameters contain the source file
 * key, and returns null for anything else. The channel, writer and commit collaborators are
 * injected. Two local lambdas open the source file and read its modification date. A new writer is
 * created from the parameters on each call.
 */
package com.jallevo.task

import com.jallevo.content.upload.UploadChannel
import com.jallevo.graph.UserScope
import com.jallevo.task.Data.Companion.contains
import java.io.File
import java.io.FileInputStream
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine

@UserScope
@JvmSuppressWildcards
class FileUploadTaskWorkerFactory(
    private val uploadChannelFactory: suspend (Data, Long) -> UploadChannel,
    private val uploadWriterFactory: UploadWriter.Factory,
    private val uploadCommitStrategy: UploadCommitStrategy,
) : TaskWorker.Factory {
    /**
     * The file is opened before suspending, so a missing or unreadable file throws here, before
     * any continuation exists.
     */
    private val sourceFactory: suspend (File) -> FileInputStream = { target ->
        val source = FileInputStream(target)
        // The stream is closed if the caller gets cancelled before receiving it.
        suspendCancellableCoroutine { continuation ->
            continuation.resume(source) { source.close() }
        }
    }
    /**
     * File.lastModified returns 0 for a missing file, which gives the epoch as the date rather
     * than an error.
     */
    private val dateModifiedExtractor: suspend (File) -> Date = { source -> Date(source.lastModified()) }

    override fun create(type: String, parameters: Data): TaskWorker? {
        if (type != "upload") {
            return null
        }

        if (!parameters.contains(FileTasks.SourceFile)) {
            return null
        }

        return UploadTaskWorker(
            sourceKey = FileTasks.SourceFile,
            sourceFactory = sourceFactory,
            writer = uploadWriterFactory(parameters),
            dateModifiedExtractor = dateModifiedExtractor,
            uploadChannelFactory = uploadChannelFactory,
            commitUpload = uploadCommitStrategy
        )
    }
}
