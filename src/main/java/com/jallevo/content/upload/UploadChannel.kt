package com.jallevo.content.upload

import com.jallevo.file.RemoteFile
import com.jallevo.networking.api.ApiException
import okio.Buffer
import java.io.IOException
import java.nio.channels.Channel
import java.util.Date

/**
 * A channel for uploading data to a remote file.
 *
 */
public interface UploadChannel : Channel {

    /**
     * Upload service endpoint url.
     */
    public val endpoint: String

    /**
     * The id of the upload or [UPLOAD_ID_UNKNOWN] if none.
     */
    public val uploadId: Long

    /**
     * The upload position.
     *
     */
    public val position: Long

    /**
     * The upload position reported by the server.
     *
     */
    public val remotePosition: Long

    @Throws(IOException::class, ApiException::class)
    public fun send(source: Buffer, byteCount: Long): Long

    @Throws(IOException::class, ApiException::class)
    public fun send(data: ByteArray, offset: Int, byteCount: Int): Long

    /**
     * Returns the current [UploadInfo].
     *
     */
    @Throws(IOException::class, ApiException::class)
    public fun getUploadInfo(): UploadInfo

    /**
     * Acknowledges the written data.
     *
     * @return the acknowledged bytes.
     */
    @Throws(IOException::class, ApiException::class)
    public fun acknowledge(): Long

    /**
     * Acknowledges the upload up til [position].
     *
     * @return the updated view/acknowledged position.
     */
    @Throws(IOException::class, ApiException::class)
    public fun acknowledge(position: Long): Long

    /**
     * Uploads the data to the location specified by [parentFolderId] and [name].
     */
    @Throws(IOException::class, ApiException::class)
    public fun commit(
        parentFolderId: Long,
        name: String,
        created: Date? = null,
        modified: Date? = null,
        resolution:
        UploadConflictResolution,
    ): RemoteFile

    /**
     * Closes the channel and discards any uploaded data associated with it.
     */
    @Throws(IOException::class, ApiException::class)
    public fun discard()

    /**
     * Channel.close() delegates here with flush set to true.
     */
    public fun close(flush: Boolean)

    /**
     * A plain close() is close(true), so data is flushed unless callers pass false explicitly.
     */
    override fun close() {
        close(true)
    }

    public interface Factory {
        /**
         * Without an argument the existing upload id is UPLOAD_ID_UNKNOWN, so no existing upload
         * is named.
         */
        @Throws(IOException::class, ApiException::class)
        public fun create(existingUpload: Long = UPLOAD_ID_UNKNOWN): UploadChannel
    }

    public companion object {
        /**
         * Zero marks an unknown upload id, both for uploadId and as the default in
         * Factory.create().
         */
        public const val UPLOAD_ID_UNKNOWN: Long = 0L
    }
}
