/*
 * Builds upload task workers for "uploadUri" tasks whose parameters carry a source URI, and
 * returns null for any other request. Each worker gets lambdas that open the source and read its
 * dates through the context's content resolver. Opening the source turns the resolver's
 * cancellable descriptor open into a coroutine: cancelling the coroutine fires the signal, and
 * closing the returned stream also closes the descriptor.
 */
package com.jallevo.tasks

import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import android.os.OperationCanceledException
import com.jallevo.content.upload.UploadChannel
import com.jallevo.graph.qualifier.Global
import com.jallevo.task.Data
import com.jallevo.task.TaskWorker
import com.jallevo.task.UploadCommitStrategy
import com.jallevo.task.UploadTaskWorker
import com.jallevo.task.UploadWriter
import com.jallevo.utils.ContentResolverUtils
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.FileInputStream
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ContentUploadTaskWorkerFactory(
    @Global private val context: Context,
    private val uploadChannelFactory: suspend (taskId: Data, folderId: Long) -> UploadChannel,
    private val uploadWriterFactory: UploadWriter.Factory,
    private val uploadCommitStrategy: UploadCommitStrategy,
) : TaskWorker.Factory {
    /**
     * The open runs on the calling thread inside the coroutine block, and coroutine cancellation
     * fires the signal so a pending open can stop with OperationCanceledException.
     */
    private val sourceFactory: suspend (Uri) -> FileInputStream = { source ->
        suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation {
                signal.cancel()
            }
            try {
                // A null descriptor becomes an IOException that reaches the caller, because only
                // OperationCanceledException is caught below.
                val descriptor = context.contentResolver.openFileDescriptor(
                    source,
                    "r",
                    signal
                ) ?: throw IOException("Failed to open descriptor.")
                // The stream owns the descriptor and closes it together with itself.
                val result = try {
                    object : FileInputStream(descriptor.fileDescriptor) {
                        override fun close() {
                            try {
                                super.close()
                            } finally {
                                descriptor.close()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // If the stream cannot be built, the descriptor is released before the error
                    // is rethrown, so it does not leak.
                    descriptor.closeOrAddSupressedTo(e)
                    throw e
                }
                // If the coroutine was cancelled before this resume lands, the caller never gets
                // the stream, so the handler closes it, and with it the descriptor.
                continuation.resume(result) { _, _, _ -> result.close() }
            } catch (e: OperationCanceledException) {
                // A cancelled open ends the coroutine as cancelled instead of throwing the
                // platform exception out of the block.
                continuation.cancel()
            }
        }
    }

    /**
     * Falls back to the current time when no modified date can be read, so the worker always gets
     * a date, while the creation date may stay null.
     */
    private val dateModifiedExtractor: suspend (uri: Uri) -> Date = { source ->
        ContentResolverUtils.readLastModifiedDateFromUri(context, source) ?: Date()
    }

    private val dateCreatedExtractor: suspend (uri: Uri) -> Date? = { source ->
        ContentResolverUtils.readCreationDateFromUri(context, source)
    }

    override fun create(type: String, parameters: Data): TaskWorker? {
        // The writer is made from the same parameters that passed this check.
        if (type == "uploadUri" && with(Data) { parameters.contains(ContentTasks.SourceUri) }) {
            return UploadTaskWorker(
                ContentTasks.SourceUri,
                sourceFactory = sourceFactory,
                writer = uploadWriterFactory(parameters),
                dateModifiedExtractor = dateModifiedExtractor,
                dateCreatedExtractor = dateCreatedExtractor,
                uploadChannelFactory = uploadChannelFactory,
                commitUpload = uploadCommitStrategy
            )
        }
        return null
    }
}
