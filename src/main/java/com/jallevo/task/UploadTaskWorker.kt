/*
 * Uploads a local file stream through an upload channel and then commits it as a remote file, so
 * that an interrupted task can resume. execute opens the source stream and gets a channel from
 * createUpload. If checkContentOnResumption is set, it checks that the bytes already on the server
 * match the local ones, and starts a new upload if they do not. It then writes the content through
 * the writer, retrying once after a cooldown, and finally calls commit. The execution state's data
 * map keeps UploadId and DestinationFolderId between runs, so a later run reuses the same upload
 * and target folder.
 */
package com.jallevo.task

import com.jallevo.content.upload.UploadChannel
import com.jallevo.content.upload.UploadNotFoundException
import com.jallevo.content.upload.UploadWriteException
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.RemoteFile
import com.jallevo.networking.api.ApiException
import com.jallevo.task.Data.Key
import com.jallevo.task.FileTasks.DateCreated
import com.jallevo.task.FileTasks.DateModified
import com.jallevo.task.FileTasks.DestinationFolderId
import com.jallevo.task.FileTasks.FileName
import com.jallevo.task.FileTasks.UploadId
import com.jallevo.utils.plusAssign
import java.io.FileInputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.nio.channels.InterruptedByTimeoutException
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.HashingSink
import okio.blackholeSink
import okio.buffer
import okio.source

/**
 * The defaults for writer and pendingUploadCooldownPeriod read RuntimeProperties once, when the
 * worker is constructed.
 */
internal class UploadTaskWorker<T : Any>(
    private val sourceKey: Key<out T>,
    private val sourceFactory: suspend (T) -> FileInputStream,
    private val writer: UploadWriter = PipelinedUploadWriter(
        maxPendingWrites = get(RuntimeProperties, MaxUnacknowledgedUploadChunks).toInt(),
        writeChunkSize = get(RuntimeProperties, UploadChunkSize).toInt()
    ),
    private val dateModifiedExtractor: (suspend (T) -> Date?)? = null,
    private val dateCreatedExtractor: (suspend (T) -> Date?)? = null,
    private val uploadChannelFactory: suspend (Data, uploadId: Long) -> UploadChannel,
    private val targetFolder: suspend (Data) -> Long = { inputData -> inputData[DestinationFolderId] },
    private val outputExtractor: (parent: T, file: RemoteFile) -> Data = { _, _ -> Data.Empty },
    private val filenameKey: Key<String> = FileName,
    private val checkContentOnResumption: Boolean = true,
    private val pendingUploadCooldownPeriod: Duration = get(RuntimeProperties, PendingUploadCoolDown).toLong().milliseconds,
    private val commitUpload: UploadCommitStrategy
) : TaskWorker {

    suspend fun commit(
        channel: UploadChannel,
        data: Data,
        taskExecutionState: MutableExecutionState
    ): RemoteFile {
        // A date already present in the task data takes priority. The extractor runs on the source
        // value only when that date is absent and an extractor was supplied; otherwise the date
        // stays null.
        val modified: Date? = data.getOrNull(DateModified) ?: dateModifiedExtractor?.invoke(data.get(sourceKey))
        val created: Date? = data.getOrNull(DateCreated) ?: dateCreatedExtractor?.invoke(data.get(sourceKey))

        // The folder id is stored in the execution state on the first call, so a resumed run
        // commits into the same folder without calling targetFolder again.
        val targetFolderId = taskExecutionState.data.getOrNull(DestinationFolderId)
            ?: targetFolder.invoke(data).apply {
                taskExecutionState.data[DestinationFolderId] = this
            }

        val filename = data.get(filenameKey)
        val uploadScope = DefaultUploadScope(
            channel,
            targetFolderId,
            data,
            filename,
            taskExecutionState,
            channel,
            modified,
            created
        )

        try {
            return commitUpload.invoke(uploadScope)
        } catch (e: Exception) {
            // These exceptions can come from an interrupted or closed channel. If the coroutine
            // was cancelled, ensureActive throws a CancellationException instead; if not, the
            // original exception is rethrown below.
            when (e) {
                is InterruptedIOException,
                is ClosedByInterruptException,
                is ClosedChannelException,
                is InterruptedByTimeoutException -> {
                    // Rethrow as cancellation exception
                    currentCoroutineContext().ensureActive()
                }
            }
            throw e
        }
    }


    suspend fun createUpload(inputData: Data, taskExecutionContext: MutableExecutionState): UploadChannel {
        var uploadChannel: UploadChannel? = null
        // A stored UploadId means an earlier run started an upload, so this tries to reopen it
        // first.
        val existingUploadId = taskExecutionContext.data.getOrNull(UploadId)
        if (existingUploadId != null) {
            try {
                uploadChannel = uploadChannelFactory.invoke(inputData, existingUploadId)
            } catch (e: Exception) {
                when (e) {
                    is UploadNotFoundException -> {
                        // The server no longer knows the upload, so the stale id is dropped and a
                        // fresh upload is requested below.
                        taskExecutionContext.data.remove(UploadId)
                    }

                    else -> throw e
                }
            }
        }
        // Passing 0 as the upload id asks the factory for a new upload, and the id of the channel
        // it returns is saved so later runs can resume it.
        val channel = uploadChannel ?: uploadChannelFactory.invoke(inputData, 0).also {
            taskExecutionContext.data[UploadId] = it.uploadId
        }
        // Close the channel if the caller is cancelled before it receives it.
        return suspendCancellableCoroutine { cancellableContinuation ->
            cancellableContinuation.resume(channel) {
                // The channel is closed here if the caller is cancelled before it receives the
                // channel.
                channel.close()
            }
        }
    }

    @Throws(ApiException::class, IOException::class)
    fun UploadChannel.localAndRemoteContentMatch(stream: FileInputStream): Boolean {
        // With nothing on the server yet there is nothing to compare, so the content is treated as
        // matching.
        if (remotePosition <= 0L) return true

        // This rewinds the stream and hashes exactly remotePosition local bytes. For example, with
        // remotePosition 4096 the SHA-1 of the first 4096 bytes is compared with the server's
        // hash. If the local file is shorter than that, okio throws an EOFException.
        stream.channel.position(0L)
        val source = stream.source().buffer()
        val blackHoleSink = blackholeSink()
        val hashingSink = HashingSink.sha1(blackHoleSink)
        val remoteSha1 = hashingSink.use {
            val sink = hashingSink.buffer()
            sink.write(source, remotePosition)
            sink.flush()
            hashingSink.hash
        }
        return remoteSha1 == getUploadInfo().sha1
    }

    override suspend fun execute(taskId: String, parameters: Data, progress: MutableExecutionState): Data = coroutineScope {
        val source = parameters.get(sourceKey)
        val content = sourceFactory.invoke(source)
        this += content

        var uploadChannel: UploadChannel = createUpload(parameters, progress)
        this += uploadChannel

        // On a mismatch the remote upload is discarded, with IOExceptions ignored, and the channel
        // is always closed.
        if (checkContentOnResumption && !uploadChannel.localAndRemoteContentMatch(content)) {
            try {
                uploadChannel.discard()
            } catch (ioe: IOException){
                // Nothing to do here
            }  finally {
                uploadChannel.close()
            }
            // Without removing the id here, createUpload would reopen the same mismatched upload.
            progress.data.remove(UploadId)
            uploadChannel = createUpload(parameters, progress)
            this += uploadChannel
        }

        // This makes the task stop before writing if it was cancelled during setup.
        ensureActive()
        try {
            writer.invoke(uploadChannel, content, progress)
        } catch (e: UploadWriteException){
            // After a write failure the task waits for the cooldown and then writes once more on a
            // channel from createUpload. A second UploadWriteException is not caught here and
            // propagates.
            uploadChannel.close(false)
            // Wait for the cooldown period before retrying with a new upload.
            delay(pendingUploadCooldownPeriod)
            uploadChannel = createUpload(parameters, progress)
            this += uploadChannel
            writer.invoke(uploadChannel, content, progress)
        }
        val remoteFile = commit(uploadChannel, parameters, progress)
        // The result is built from the original source value and the committed remote file.
        return@coroutineScope outputExtractor.invoke(source, remoteFile)
    }
}
