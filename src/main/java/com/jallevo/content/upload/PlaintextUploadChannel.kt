/*
 * Streams an upload to the server over one API channel. The constructor either creates a new
 * upload or resumes an existing one from its size on the server. `send` writes `upload_write`
 * requests without waiting for replies, and `acknowledge` later reads those replies in order to
 * advance the remote offset. Replies come off the shared reader in the order requests were
 * written, so the sent and acknowledged chunk counters block `getUploadInfo`, `commit` and
 * `discard` until every pending chunk reply has been read.
 */
package com.jallevo.content.upload

import androidx.annotation.Keep
import com.jallevo.constants.ErrorCodes
import com.jallevo.file.Metadata
import com.jallevo.file.RemoteFile
import com.jallevo.graph.qualifier.AccessToken
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.client.PCloudAPIClient
import com.jallevo.networking.protocol.DataSource
import com.jallevo.networking.protocol.ProtocolRequestWriter
import com.jallevo.networking.protocol.ProtocolResponseReader
import com.jallevo.networking.serialization.ParameterValue
import com.jallevo.networking.serialization.Transformer
import java.io.IOException
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import okio.Buffer
import javax.inject.Provider
import okio.BufferedSink
import okio.ByteString

/**
 * An `uploadId` of 0 makes the constructor start a new upload; any other value resumes that
 * upload.
 */
internal class PlaintextUploadChannel(
    apiClient: PCloudAPIClient,
    authTokenProvider: Provider<String>,
    transformerProvider: Provider<Transformer>,
    uploadId: Long = 0
) : UploadChannel {

    /**
     * Number of bytes handed to the writer so far; it stays -1 until `init` sets it, and
     * `sendWithSource` advances it.
     */
    private val localOffset = AtomicLong(-1)
    /**
     * Last known stats, reused by `getUploadInfo` only while their size still equals
     * `localOffset`.
     */
    private val lastUploadInfo = AtomicReference<UploadInfo?>(null)
    /**
     * Highest chunk id the server has confirmed; because a chunk id is its end offset, sends of
     * 100 then 50 bytes from 0 confirm 100 and then 150.
     */
    private val remoteOffset = AtomicLong(-1)
    /**
     * Together with `acknowledgedChunks`, this counts replies still unread; `checkAllChunksAcked`
     * requires the two to be equal.
     */
    private val sentChunks = AtomicLong(0)
    private val acknowledgedChunks = AtomicLong(0)
    private val apiChannel = apiClient.newChannel()
    private val authToken by lazy { authTokenProvider.get() }
    private val transformer by lazy { transformerProvider.get() }
    private val writer: ProtocolRequestWriter
    private val reader: ProtocolResponseReader
    private val _closed = AtomicBoolean(false)
    private val closed get() = _closed.get()
    /**
     * Both data sources are reused by every `send`: each call fills their fields and clears them
     * in `finally`.
     */
    private val bufferDataSource = DirectBufferDataSource()
    private val arrayDataSource = DirectByteArrayDataSource()
    private val uploadCommitRequestTypeAdapter by lazy {
        transformer.getTypeAdapter(UploadCommitRequest::class.java)
    }

    private val byteDataTypeAdapter by lazy {
        transformer.getTypeAdapter(ByteString::class.java)
    }

    override val uploadId: Long
    override val position get() = localOffset.get()
    override val remotePosition get() = remoteOffset.get()
    override val endpoint
        get() = apiChannel.endpoint().host()

    /**
     * Throws while chunk replies are pending; otherwise returns the cached stats if their size
     * matches the bytes sent, else fetches fresh stats with retries and caches them.
     */
    override fun getUploadInfo(): UploadInfo {
            checkAllChunksAcked()
            val info = lastUploadInfo.get()
            if (info != null && localOffset.get() == info.size) {
                return info
            }
            return getStatWithRetry(uploadId).apply {
                lastUploadInfo.set(this)
            }
        }

    override fun isOpen() = !closed


    /**
     * A failure anywhere here closes the API channel before rethrowing, since no caller gets an
     * instance to close.
     */
    init {
        try {
            writer = apiChannel.writer()
            reader = apiChannel.reader()
            if (uploadId == 0L) {
                lastUploadInfo.set(UploadInfo.getEmpty())
                this.uploadId = createUploadId()
                localOffset.set(0)
                remoteOffset.set(0)
            } else {
                // When resuming, both offsets start at the server-reported size, so new chunks
                // continue right after the bytes already stored.
                val stat = getStatWithRetry(uploadId)
                lastUploadInfo.set(stat)
                this.uploadId = uploadId
                localOffset.set(stat.size)
                remoteOffset.set(stat.size)
            }
        } catch (e: Throwable) {
            apiChannel.close()
            throw e
        }
    }

    /**
     * Blocks reading chunk replies one at a time until `targetOffset` is confirmed, e.g. after
     * sends ending at 100 and 150, `acknowledge(150)` reads two replies; a close stops the loop
     * early, so the returned offset can be below the target.
     */
    override fun acknowledge(targetOffset: Long): Long {
        require(targetOffset <= localOffset.get())
        while (!closed && remoteOffset.get() < targetOffset) {
            acknowledge()
        }
        return remoteOffset.get()
    }

    /**
     * Reads exactly one pending reply; taking the maximum keeps `remoteOffset` from moving
     * backwards if a smaller id arrives after a larger one.
     */
    override fun acknowledge(): Long {
        val id = readChunkResponse()
        acknowledgedChunks.incrementAndGet()
        remoteOffset.accumulateAndGet(id) { current, newValue ->
            return@accumulateAndGet if (newValue < current) current else newValue
        }
        return id
    }

    /**
     * Returns the chunk id, which equals the local offset after this chunk; since `offset` must
     * lie inside `buffer`, an empty array is rejected even when `byteCount` is 0.
     */
    override fun send(buffer: ByteArray, offset: Int, byteCount: Int): Long {
        require(byteCount >= 0) { "Invalid byteCount $byteCount" }
        require(offset >= 0 && offset < buffer.size) { "Invalid offset $offset" }
        arrayDataSource.target = buffer
        arrayDataSource.offset = offset
        arrayDataSource.byteCount = byteCount
        try {
            return sendWithSource(arrayDataSource)
        } finally {
            arrayDataSource.target = null
            arrayDataSource.offset = -1
            arrayDataSource.byteCount = -1
        }
    }

    /**
     * Same as the array variant, but the bytes come from `source` and are written out of it.
     */
    override fun send(source: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "Invalid byteCount $byteCount" }
        bufferDataSource.target = source
        bufferDataSource.byteCount = byteCount
        try {
            return sendWithSource(bufferDataSource)
        } finally {
            bufferDataSource.target = null
            bufferDataSource.byteCount = -1
        }
    }

    /**
     * Requires every chunk reply to be read first, because the commit reply is read from the same
     * reader.
     */
    override fun commit(
        targetFolderId: Long,
        filename: String,
        dateModified: Date?,
        dateCreated: Date?,
        conflictResolution: UploadConflictResolution
    ): RemoteFile {
        checkAllChunksAcked()
        val payload =
            UploadCommitRequest(uploadId, targetFolderId, filename, dateModified ?: dateCreated, dateCreated ?: dateModified)
        writer.beginRequest()
        writer.writeMethodName("upload_save")
        writer.writeName("timeformat")
        writer.writeValue("timestamp")
        writer.writeName("iconformat")
        writer.writeValue("id")
        writer.writeName("auth")
        writer.writeValue(authToken)
        uploadCommitRequestTypeAdapter.serialize(writer, payload)

        // Conflict-resolution parameters must be written before `endRequest` closes the request.
        PlaintextUploadChannelKt.apply(conflictResolution, writer)
        writer.endRequest()
        writer.flush()

        reader.beginResponse()
        val response = transformer.getTypeAdapter(UploadCommitResponse::class.java).deserialize(reader)
        reader.endResponse()
        if (!response.isSuccessful) {
            throwApiError(response)
        }

        val remoteFile = response.remoteFile
        // A reply that succeeds but lacks metadata, or whose metadata is not a file, is reported
        // as `ApiException` 5000.
        if (remoteFile == null || !remoteFile.isFile) {
            throw ApiException(5000, "Server returned an invalid response.")
        }

        return remoteFile.asFile()
    }

    override fun discard() {
        checkAllChunksAcked()
        discardUpload(uploadId)
    }

    /**
     * Setting the flag lets a running `acknowledge(targetOffset)` loop stop at its next check;
     * repeated calls only close the channel again.
     */
    override fun close(force: Boolean) {
        _closed.compareAndSet(false, true)
        apiChannel.close()
    }

    private fun checkAllChunksAcked() {
        if (acknowledgedChunks.get() != sentChunks.get()) {
            throw IllegalStateException("First acknowledge all pending writes.")
        }
    }

    /**
     * Sends `upload_delete` and reads its reply at once; a non-successful result goes through
     * `throwApiError`.
     */
    private fun discardUpload(uploadId: Long) {
        val writer = apiChannel.writer()
        writer.beginRequest()
        writer.writeMethodName("upload_delete")
        writer.writeName("auth")
        writer.writeValue(authToken)
        writer.writeName("uploadid")
        writer.writeValue(uploadId)
        writer.endRequest()
        writer.flush()
        reader.beginResponse()
        val response = transformer.getTypeAdapter(ApiResponse::class.java).deserialize(reader)
        reader.endResponse()
        if (!response.isSuccessful) {
            throwApiError(response)
        }
    }

    /**
     * The request id is the offset this chunk ends at, e.g. offset 100 plus 50 bytes gives 150.
     * The server echoes that id back, which is how `acknowledge` advances `remoteOffset`. No reply
     * is read here.
     */
    private fun sendWithSource(source: DataSource): Long {
        val offset = localOffset.get()
        val byteCount = source.contentLength()
        val expectedId = offset + byteCount

        writer.beginRequest()
        writer.writeMethodName("upload_write")
        writer.writeName("auth")
        writer.writeValue(authToken)
        writer.writeName("id")
        writer.writeValue(expectedId)
        writer.writeName("uploadid")
        writer.writeValue(uploadId)
        writer.writeName("uploadoffset")
        writer.writeValue(offset)
        writer.writeData(source)
        writer.endRequest()
        writer.flush()

        // Counters move only after the flush returns, so a write that throws leaves `localOffset`
        // and `sentChunks` unchanged.
        localOffset.addAndGet(byteCount)
        sentChunks.incrementAndGet()
        return expectedId
    }

    private fun createUploadId(): Long {
        writer.beginRequest()
        writer.writeMethodName("upload_create")
        writer.writeName("auth")
        writer.writeValue(authToken)
        writer.endRequest()
        writer.flush()

        var uploadId: Long = 0
        // `result` starts at -1, so a reply without a result field is treated as an error.
        var result: Long = -1L
        var error: String? = null

        reader.beginResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.readString()) {
                "result" -> result = reader.readNumber()
                "error" -> error = reader.readString()
                "uploadid" -> uploadId = reader.readNumber()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        reader.endResponse()

        if (result != 0L) {
            throw ApiException(result, error)
        }
        // A success reply without an upload id is rejected, because 0 is what the constructor uses
        // to mean "create new".
        if (uploadId == 0L) {
            throw IOException("The API did not return an upload ID.")
        }
        return uploadId
    }

    /**
     * Makes up to `retryCount + 1` attempts (6 by default) and retries only `ApiException`s whose
     * code is in `INTERNAL_ERROR_CODES`. Other `ApiException`s, and any on the last attempt, are
     * rethrown; other exceptions are not caught.
     */
    private fun getStatWithRetry(uploadId: Long, retryCount: Int = GET_STAT_MAX_RETRIES): UploadInfo {
        require(retryCount >= 0)
        for (i in retryCount downTo 0) {
            try {
                return getStat(uploadId)
            } catch (e: ApiException) {
                if (i == 0 || e.errorCode !in ErrorCodes.INTERNAL_ERROR_CODES) {
                    throw e
                }
            }
        }
        // Never reached: on the last pass, with `i` at 0, the loop body either returns or throws.
        throw AssertionError()
    }

    /**
     * Issues `upload_info` and parses the reply field by field; it needs a size and at least one
     * of the two hashes, or the stats count as invalid.
     */
    private fun getStat(uploadId: Long): UploadInfo {
        writer.beginRequest()
        writer.writeMethodName("upload_info")
        writer.writeName("auth")
        writer.writeValue(authToken)
        writer.writeName("uploadid")
        writer.writeValue(uploadId)
        writer.endRequest()
        writer.flush()

        var error: String? = null
        var result = -1L
        var size = -1L
        var sha1: ByteString? = null
        var sha256: ByteString? = null

        reader.beginResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.readString()) {
                "result" -> result = reader.readNumber()
                "error" -> error = reader.readString()
                "size" -> size = reader.readNumber()
                "sha1" -> sha1 = byteDataTypeAdapter.deserialize(reader)
                "sha256" -> sha256 = byteDataTypeAdapter.deserialize(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        reader.endResponse()

        if (result != 0L) {
            throwApiError(result, error)
        }

        if ((sha1 == null && sha256 == null) || size == -1L) {
            throw IOException("The API returned invalid upload stats.")
        }

        return UploadInfo(sha1, sha256, size)
    }

    /**
     * Reads the reply to the oldest unread `upload_write`; its `id` is the end offset that
     * `sendWithSource` sent.
     */
    private fun readChunkResponse(): Long {
        var id: Long = -1
        var result: Long = -1
        var error: String? = null

        reader.beginResponse()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.readString()) {
                "result" -> result = reader.readNumber()
                "error" -> error = reader.readString()
                "id" -> id = reader.readNumber()
                else -> reader.skipValue()
            }
        }

        reader.endObject()
        reader.endResponse()

        if (result != 0L) {
            throwApiError(result, error)
        }

        // Without an id, the reply cannot be matched to a chunk, so it is rejected rather than
        // reported as offset -1.
        if (id == -1L) {
            throw IOException("Api did not return an id.")
        }

        return id
    }

    private fun throwApiError(response: ApiResponse): Nothing {
        throwApiError(response.resultCode(), response.message())
    }

    /**
     * Code 2067 becomes `UploadNotFoundException` carrying this channel's `uploadId`, and 2068
     * becomes `UploadWriteException`; every other code becomes `ApiException` with the server
     * message.
     */
    private fun throwApiError(resultCode: Long, errorMessage: String?): Nothing {
        when (resultCode.toInt()) {
            2067 -> throw UploadNotFoundException(uploadId, "unknown")
            2068 -> throw UploadWriteException()
            else -> throw ApiException(resultCode, errorMessage)
        }
    }


    private data class UploadCommitRequest(
        @Keep
        @ParameterValue("uploadid")
        private val uploadId: Long,
        @Keep
        @ParameterValue("folderid")
        private val targetFolderId: Long,
        @Keep
        @ParameterValue("name")
        private val filename: String,
        @Keep
        @ParameterValue("mtime")
        private val dateModified: Date?,
        @Keep
        @ParameterValue("ctime")
        private val dateCreated: Date?
    )

    /**
     * `remoteFile` can only be set through the `metadata` field during deserialization in
     * `commit`.
     */
    private class UploadCommitResponse @Keep private constructor() : ApiResponse() {

        @field:ParameterValue("metadata")
        var remoteFile: Metadata? = null
            private set
    }

    /**
     * Writes `byteCount` bytes from `target`; writing one okio `Buffer` into a sink moves those
     * bytes, so they leave the caller's buffer.
     */
    private class DirectBufferDataSource : DataSource() {

        var target: Buffer? = null
        var byteCount: Long = 0

        override fun contentLength(): Long {
            return byteCount
        }

        override fun writeTo(bufferedSink: BufferedSink) {
            bufferedSink.write(target!!, byteCount)
        }
    }

    /**
     * Writes the slice of `target` that starts at `offset` and is `byteCount` bytes long.
     */
    private class DirectByteArrayDataSource : DataSource() {

        var target: ByteArray? = null
        var offset: Int = 0
        var byteCount: Int = 0

        override fun contentLength(): Long {
            return byteCount.toLong()
        }

        override fun writeTo(bufferedSink: BufferedSink) {
            bufferedSink.write(target!!, offset, byteCount)
        }
    }

    /**
     * Gets a fresh API client for each channel; passing 0 to `create` starts a new upload.
     */
    class Factory(
        private val apiClient: Provider<PCloudAPIClient>,
        @AccessToken private val authTokenProvider: Provider<String>,
        private val transformerProvider: Provider<Transformer>
    ) : UploadChannel.Factory {

        override fun create(uploadId: Long): UploadChannel {
            return PlaintextUploadChannel(
                apiClient.get(),
                authTokenProvider,
                transformerProvider,
                uploadId
            )
        }
    }

    private companion object {
        /**
         * Five retries after the first attempt, so `getStat` runs at most six times per call.
         */
        const val GET_STAT_MAX_RETRIES = 5
    }
}
