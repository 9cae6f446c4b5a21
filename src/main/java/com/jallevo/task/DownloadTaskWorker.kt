package com.jallevo.task

import com.jallevo.content.ContentData
import com.jallevo.content.ContentData.Companion.offset
import com.jallevo.content.ContentLoader
import com.jallevo.content.FileContentKey
import com.jallevo.content.RangedContentKey
import com.jallevo.content.files.OriginalContentKey
import com.jallevo.networking.api.ApiException

import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.ByteString.Companion.toByteString
import okio.sink

import javax.inject.Provider

internal class DownloadTaskWorker<T : Any>(
        private val contentLoaderProvider: Provider<ContentLoader>,

        private val destinationKey: Data.Key<T>,

        private val outputOperator: OutputOperator<T>,
        private val outputExtractor: (T) -> Data = { Data.Empty },

        private val remoteFileIdKey: Data.Key<Long> = FileTasks.FileId,
        private val fileHashKey: Data.Key<Long> = FileTasks.FileHash,
        private val filenameKey: Data.Key<String> = FileTasks.FileName,
        private val isEncryptedKey: Data.Key<Boolean> = FileTasks.Encrypted

) : TaskWorker {

    // The loader is resolved on first use, not at construction.
    private val contentLoader by lazy { contentLoaderProvider.get() }

    private suspend fun openInput(input: Data, state: MutableExecutionState): ContentData {
        var key = OriginalContentKey(
                fileId = input[remoteFileIdKey],
                fileHash = state.data.getOrNull(FileTasks.FileHash)
                        ?: input.getOrNull(fileHashKey)
                        ?: 0,
                encrypted = input.getOrNull(isEncryptedKey) ?: false,
                contentRange = state.count.coerceAtLeast(0)..Long.MAX_VALUE
        )

        val data = try {
            contentLoader.load(key)
        } catch (cause: ApiException) {
            // Any other API error is rethrown; only code 2029 restarts the download from byte zero
            // without a file hash.
            if (cause.errorCode != 2029) {
                throw cause
            }

            // Retry the whole file without a known file hash.
            key = key.mutate(
                    fileHash = 0,
                    contentRange = RangedContentKey.CONTENT_RANGE_ALL
            ) as OriginalContentKey

            // The new range starts at zero, so progress must restart too, or the truncate offset
            // and count would disagree.
            state.count = 0
            contentLoader.load(key)
        }

        (data.key as? FileContentKey)?.let { state.data[FileTasks.FileHash] = it.fileHash }
        state.total = data.totalSize

        // Close the content if the caller is cancelled before receiving it.
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(data) { data.close() }
        }
    }

    private fun resolveTemporaryName(state: MutableExecutionState, input: Data): String {
        val savedName = state.data.getOrNull(filenameKey)
        // The name is kept in the state so a repeated execution reuses the same partial file. For
        // example, 16 random bytes give 32 hex characters, as in "acme-42-<32 hex>.part".
        if (savedName == null) {
            val name = "acme-${input[remoteFileIdKey]}-${Random.nextBytes(16).toByteString().hex()}.part"
            state.data[filenameKey] = name
            return name
        }
        return savedName
    }

    override suspend fun execute(taskName: String, input: Data, state: MutableExecutionState): Data {
        return coroutineScope {
            val initialDestination = input[destinationKey]
            val temporaryName = resolveTemporaryName(state, input)

            val output = outputOperator.load(destination = initialDestination, temporaryName = temporaryName)

            try {
                outputOperator.open(output).use { outputStream: FileOutputStream ->
                    openInput(input, state).use { contentData: ContentData ->
                        // truncate output file to prevent duplicate content
                        outputStream.channel.truncate(contentData.offset)

                        val source = contentData.source
                        // coroutineScope always provides a Job.
                        val job = coroutineContext[Job]!!
                        val buffer = Buffer()
                        val sink = outputStream.sink()
                        while (source.read(buffer, READ_CHUNK_SIZE) != -1L) {
                            // Only whole segments are written inside the loop. The count grows
                            // only by bytes handed to the sink.
                            val bytesToWrite = buffer.completeSegmentByteCount()
                            sink.write(buffer, bytesToWrite)
                            state.count += bytesToWrite
                            // Cancellation is checked between chunks, after the count has been
                            // updated.
                            job.ensureActive()
                        }
                        // Writes the trailing partial segment left in the buffer after end of
                        // stream.
                        val remainingBytes = buffer.size
                        sink.write(buffer, remainingBytes)
                        state.count += remainingBytes
                        sink.flush()
                    }
                }

                val requestedFilename = input[filenameKey]
                val movedOutput = outputOperator.rename(
                        input = input,
                        destination = initialDestination,
                        output = output,
                        requestedFilename = requestedFilename
                )

                val resolvedOutput = outputExtractor(movedOutput)
                return@coroutineScope resolvedOutput
            } catch (cause: Exception) {
                // A missing file or a non-transient cancellation discards the partial file.
                // Transient cancellations and other errors keep it, so a later attempt resumes
                // from state.count.
                val deleteTemporaryOutput = when(cause) {
                    is FileNotFoundException -> true
                    is WorkCancellationException -> cause.reason != CancellationReason.TRANSIENT
                    else -> false
                }
                if (deleteTemporaryOutput) {
                    // On cancellation, this is the first suspending function and may throw another
                    // cancellation exception. Run it with NonCancellable.
                    withContext(NonCancellable) { outputOperator.delete(output) }
                }
                throw cause
            }
        }
    }

    interface OutputOperator<T : Any> {

        /**
         * Loads the output to use for the given destination.
         *
         * @param destination The initial destination.
         * @param temporaryName The name of the temporary file to be used.
         *
         * @return The output to use for the execution of a task.
         */
        fun load(destination: T, temporaryName: String): T

        /**
         * Opens the output for writing.
         *
         * @param output The output to be opened. This is the output returned by [load].
         * @return The stream the downloaded content is written to.
         */
        suspend fun open(output: T): FileOutputStream

        /**
         * Moves the output to the specified destination. The destination should then be returned.
         *
         * @param input The [Data] given to the task.
         * @param destination The initial destination, passed to [load].
         * @param output The temporary output, returned from [load].
         * @param requestedFilename The requested filename for the destination.
         * @return The moved destination.
         */
        suspend fun rename(
                input: Data,
                destination: T,
                output: T,
                requestedFilename: String
        ): T

        /**
         * Deletes the output.
         * This is used as a rollback function when the output is not longer needed, for instance
         * if an error or an cancellation occurred.
         *
         * @param output The output to be deleted.
         */
        suspend fun delete(output: T)
    }

    companion object {
        /**
         * Upper bound on bytes requested per read.
         */
        private const val READ_CHUNK_SIZE: Long = 8192
    }
}
