/*
 * Turns a content Uri into an upload task and reports copy progress as a flow. handle builds a
 * channelFlow that reads the name, size and dates from the content resolver, then picks one of two
 * paths. Uris recognized as internal emit one zero-byte progress value and are submitted at once
 * as a content-Uri upload request. Any other Uri is first copied into a randomly named file in the
 * temp upload directory, emitting progress while bytes are written, and that file is then
 * submitted as an upload request. The flow closes after submission and is conflated, so a slow
 * collector sees only the latest progress.
 */
package com.jallevo.file

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.CancellationSignal
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.cache.TempUploadFileDirectory
import com.jallevo.content.io.ProgressCountingSink
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.task.CryptoTasks
import com.jallevo.task.TaskCollector
import com.jallevo.tasks.ContentTasks
import com.jallevo.utils.ContentResolverUtils
import com.jallevo.utils.closeOrAddSupressedTo
import dagger.Lazy
import javax.inject.Provider
import java.io.File
import java.io.IOException
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okio.Sink
import okio.buffer
import okio.sink
import okio.source

@UserScope
internal class UriUploadActionHandler(
    @param:Global private val context: Context,
    taskCollector: Provider<TaskCollector>,
    @param:TempUploadFileDirectory private val tempUploadDirectory: File,
) : UploadActionHandler {

    /**
     * The provider is resolved on first access and reused afterwards, so constructing the handler
     * does not obtain the collector.
     */
    private val taskCollector by lazy { taskCollector.get() }

    /**
     * Nothing is copied on this path, so only the starting progress value is sent and the request
     * points at the Uri itself.
     */
    private suspend fun ProducerScope<ProgressData>.handleInternalFileUpload(
        uri: Uri,
        fileName: String,
        totalSize: Long,
        targetFolder: RemoteFolder,
        lastModifiedDate: Date?,
        createdDate: Date?,
    ) {
        // Internal files are uploaded directly from their content URI
        send(ProgressData(uri, fileName, 0, totalSize))
        val request = ContentTasks.createContentUriUploadRequest(
            fileName,
            uri,
            targetFolder,
            lastModifiedDate,
            createdDate,
        )
        taskCollector.submit(request)
    }

    private suspend fun ProducerScope<ProgressData>.handlePublicFileUpload(
        uri: Uri,
        fileName: String,
        totalSize: Long,
        targetFolder: RemoteFolder,
        lastModifiedDate: Date? = null,
        createdDate: Date? = null,
    ) {
        // Blocking resolver and file I/O run on the IO dispatcher, while send still delivers to
        // the enclosing flow's channel.
        withContext(Dispatchers.IO) {
            // Declared outside the try so the catch can delete a partly written or unsubmitted
            // copy.
            var tempFile: File? = null

            try {
                tempFile = createTempUploadFile(tempUploadDirectory)
                val progressData = ProgressData(uri, fileName, 0, totalSize)
                send(progressData)

                // If the job completes with a throwable, including cancellation, the signal is
                // cancelled so a pending resolver open can stop early.
                val cancellationSignal = CancellationSignal().also { signal ->
                    coroutineContext[Job]!!.invokeOnCompletion { throwable ->
                        if (throwable != null) signal.cancel()
                    }
                }

                // Resumes with the opened descriptor, closing it if the coroutine gets cancelled meanwhile
                val descriptor = (context.contentResolver.openAssetFileDescriptor(uri, "r", cancellationSignal)
                    ?: throw IOException("Cannot open InputStream for Uri: $uri"))
                    .let { value ->
                        suspendCancellableCoroutine<AssetFileDescriptor> { continuation ->
                            continuation.resume(value) { value.close() }
                        }
                    }

                // If wrapping fails, the stream never took ownership of the descriptor, so the
                // descriptor is closed here, with any close error attached to the original, and
                // the failure is rethrown.
                val bufferedSource = try {
                    AssetFileDescriptor.AutoCloseInputStream(descriptor).source().buffer()
                } catch (e: Throwable) {
                    descriptor.closeOrAddSupressedTo(e)
                    throw e
                }

                // use closes the source on normal exit, and the completion handler also closes it
                // when the job fails or is cancelled, so a read blocked in writeAll can end.
                bufferedSource.use { source ->
                    coroutineContext[Job]!!.invokeOnCompletion { throwable ->
                        if (throwable != null) source.close()
                    }

                    // Resumes with the opened file sink, closing it if the coroutine gets cancelled meanwhile
                    val fileSink = tempFile.sink().let { value ->
                        suspendCancellableCoroutine<Sink> { continuation ->
                            continuation.resume(value) { value.close() }
                        }
                    }

                    // Same ownership rule as the source: if building the counting sink throws, the
                    // raw file sink is closed before rethrowing.
                    val countingSink = try {
                        ProgressCountingSink(fileSink) { totalBytes ->
                            progressData.setCurrentBytes(totalBytes)
                            // trySend does not suspend, which a plain callback needs, and its
                            // result is ignored, so a value the channel cannot take is skipped;
                            // the same ProgressData object is updated each time.
                            trySend(progressData)
                        }.apply {
                            // 1024 * 512 gives 524,288 bytes.
                            setNotificationThresholdBytes(1024 * 512) // 512 KB
                        }.buffer()
                    } catch (e: Throwable) {
                        fileSink.closeOrAddSupressedTo(e)
                        throw e
                    }

                    // writeAll drains the source until it is exhausted, and flush pushes the
                    // remaining buffered bytes before use closes the sink.
                    countingSink.use { bufferedSink ->
                        bufferedSink.writeAll(source)
                        bufferedSink.flush()
                    }
                }

                // The copy takes the source's modification time when one is known; otherwise it
                // keeps the time it was written.
                if (lastModifiedDate != null) {
                    tempFile.setLastModified(lastModifiedDate.time)
                }
                val request =
                    CryptoTasks.createUploadTaskRequest(
                        targetFolder,
                        sourceName = fileName,
                        source = tempFile,
                        modificationDate = lastModifiedDate,
                        creationDate = createdDate
                    )
                // Submission happens only after the copy has finished and both streams are closed.
                taskCollector.submit(request)
            } catch (e: Throwable) {
                // Any failure, including cancellation, removes the copy and is rethrown, so the
                // flow fails.
                tempFile?.delete()
                throw e
            }
        }
    }

    /**
     * Builds a name from two random 64-bit values, each formatted as 16 uppercase hex digits
     * joined by a dash, for 33 characters in all. It retries while that name exists and checks for
     * cancellation on each round. The file itself is not created here; opening the sink creates
     * it.
     */
    private suspend fun createTempUploadFile(directory: File): File {
        var fileTemp: File
        do {
            coroutineContext.ensureActive()
            val longHash1 = Random.Default.nextLong()
            val longHash2 = Random.Default.nextLong()

            fileTemp = File(directory, "%016X-%016X".format(longHash1, longHash2))
        } while (fileTemp.exists())
        return fileTemp
    }

    override suspend fun handle(
        target: Any?,
        remoteFolder: RemoteFolder,
        filename: String?,
    ): Flow<ProgressData>? {
        // Only Uri targets are handled; any other target returns null and produces no flow.
        if (target is Uri) {
            return channelFlow {
                // An explicit filename takes precedence over the name read from the resolver.
                val fileName =
                    filename ?: ContentResolverUtils.readFileNameFromUri(context, target)
                val totalSize =
                    ContentResolverUtils.readFileTotalSizeFromUri(context, target)
                val lastModifiedDate =
                    ContentResolverUtils.readLastModifiedDateFromUri(context, target)
                val createdDate =
                    ContentResolverUtils.readCreationDateFromUri(context, target)

                if (PCloudContentContract.isInternalFileUri(context, target)) {
                    handleInternalFileUpload(
                        uri = target,
                        fileName = fileName!!,
                        totalSize = totalSize,
                        targetFolder = remoteFolder,
                        lastModifiedDate = lastModifiedDate,
                        createdDate = createdDate
                    )
                } else {
                    handlePublicFileUpload(
                        uri = target,
                        fileName = fileName!!,
                        totalSize = totalSize,
                        targetFolder = remoteFolder,
                        lastModifiedDate = lastModifiedDate,
                        createdDate = createdDate
                    )
                }

                // Closing the channel after submission lets collectors complete normally.
                close()
            }.conflate()
        }
        return null
    }
}
