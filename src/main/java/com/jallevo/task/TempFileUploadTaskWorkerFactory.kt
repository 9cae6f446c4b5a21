/*
 * Creates upload workers for type "upload", and null otherwise. The task's Encrypted flag picks
 * both the upload channel factory and the writer, crypto or pipelined. The source stream and
 * modified date come from the task file. The stream and the channel are closed if the caller is
 * cancelled before receiving them.
 */
package com.jallevo.task

import com.jallevo.content.upload.UploadChannel
import com.jallevo.crypto.qualifier.Crypto
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.UserScope
import com.jallevo.task.FileTasks.Encrypted
import com.jallevo.task.FileTasks.SourceFile
import java.io.File
import java.io.FileInputStream
import java.util.Date
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers

@UserScope
public class TempFileUploadTaskWorkerFactory(
    uploadChannelFactory: UploadChannel.Factory,
    @Crypto
    cryptoUploadChannelFactory: UploadChannel.Factory
) : TaskWorker.Factory {

    /**
     * Opens the file first; the resume cancellation handler closes the stream if cancellation wins
     * before delivery, so the stream does not leak.
     */
    private val sourceFactory: suspend (File) -> FileInputStream = { sourceFile ->
        val inputStream = FileInputStream(sourceFile)
        // Close the stream if the caller gets cancelled before receiving it.
        suspendCancellableCoroutine { continuation ->
            continuation.resume(inputStream) {
                inputStream.close()
            }
        }
    }

    /**
     * File.lastModified gives milliseconds since the epoch, and 0 when the file is missing or
     * unreadable, which yields the epoch date.
     */
    private val dateModifiedExtractor: suspend (File) -> Date = { sourceFile ->
        Date(sourceFile.lastModified())
    }

    /**
     * Channel creation may block, so it runs interruptibly on the IO dispatcher; the remote upload
     * id passes straight to the chosen factory.
     */
    private val uploadChannelFactory: suspend (Data, Long) -> UploadChannel = { taskData, remoteUploadId ->
        val encrypt = taskData[Encrypted]
        val uploadChannel = runInterruptible(Dispatchers.IO) {
            if (encrypt) {
                cryptoUploadChannelFactory.create(remoteUploadId)
            } else {
                uploadChannelFactory.create(remoteUploadId)
            }
        }
        // Close the channel if the caller gets cancelled before receiving it.
        suspendCancellableCoroutine { continuation ->
            continuation.resume(uploadChannel) {
                uploadChannel.close()
            }
        }
    }

    override fun create(type: String, parameters: Data): TaskWorker? {
        return if (type == "upload") {
            UploadTaskWorker(
                sourceFileResolver = SourceFile,
                sourceFactory = sourceFactory,
                uploadWriter = if (parameters.getOrNull(Encrypted) == true) {
                    CryptoUploadWriter.Default
                } else {
                    // Chunk window and chunk size are read from runtime properties each time a
                    // worker is created, not cached here.
                    PipelinedUploadWriter(
                        maxUnacknowledgedChunks = RuntimeProperties[MaxUnacknowledgedUploadChunks],
                        writeChunkSize = RuntimeProperties[UploadChunkSize],
                    )
                },
                dateModifiedExtractor = dateModifiedExtractor,
                uploadChannelFactory = uploadChannelFactory,
            )
        } else {
            null
        }
    }
}
