/*
 * Adapts an encrypting CryptoOutputStream to the UploadChannel interface. Bytes from either send
 * overload go into the stream's write, and position and remotePosition read the stream's written
 * and acknowledged counters. commit encodes the filename, turns the dates into seconds, commits
 * through the stream, and maps the returned metadata back into a RemoteFile with its name and size
 * decoded. Stream failures pass through rethrowException, so callers see upload, API, socket or
 * closed-channel exceptions. The nested Factory opens one new encrypted entry per channel and only
 * accepts upload id 0.
 */
package com.jallevo.content.upload

import com.jallevo.crypto.CryptoCodec
import com.jallevo.crypto.CryptoError
import com.jallevo.crypto.CryptoException
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoOutputStream
import com.jallevo.crypto.UploadMetadata
import com.jallevo.file.DefaultRemoteFile
import com.jallevo.file.RemoteFile
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.FileUtils
import com.jallevo.utils.MimeType
import com.jallevo.utils.closeOrAddSupressedTo
import java.net.SocketException
import java.nio.channels.ClosedChannelException
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okio.Buffer
import javax.inject.Provider

internal class CryptoFileUploadChannel(
    private val outputStream: CryptoOutputStream,
    private val cryptoCodecFactory: (Long) -> CryptoCodec,
) : UploadChannel {

    /**
     * Each thread gets its own 8192-byte scratch array, so send calls on different threads do not
     * overwrite each other's copy buffer.
     */
    private val _readBuffer: ThreadLocal<ByteArray> = ThreadLocal.withInitial { ByteArray(READ_BUFFER_SIZE) }
    private val readBuffer
        get() = _readBuffer.get()

    private val isClosed = AtomicBoolean(false)

    override fun close() {
        // compareAndSet makes close idempotent: only the first call closes the stream, and later
        // or concurrent calls do nothing.
        if (isClosed.compareAndSet(false, true)) {
            outputStream.close()
        }
    }

    /**
     * Fixed at 0, the only id the Factory accepts; it is also the id passed to rethrowException.
     */
    override val uploadId = 0L

    override fun send(source: Buffer, byteCount: Long): Long {
        var remaining: Long = byteCount
        while (remaining > 0) {
            // Copies at most one buffer per pass, and subtracts the count actually read. For
            // example, byteCount 20000 is copied as 8192, 8192 and then 3616 bytes.
            val numBytesToWrite = source.read(readBuffer, 0, remaining.coerceAtMost(readBuffer.size.toLong()).toInt())
            try {
                outputStream.write(readBuffer, 0, numBytesToWrite)
                remaining -= numBytesToWrite
            } catch (e: Exception) {
                rethrowException(e, uploadId)
            }
        }
        // Returns the stream's running bytesSent total, not the number of bytes written by this
        // call.
        return outputStream.bytesSent
    }

    /**
     * Reports remotePosition without asking the stream to acknowledge anything.
     */
    override fun acknowledge(): Long {
        return remotePosition
    }

    override val position: Long
        get() = outputStream.bytesWritten

    override val remotePosition: Long
        get() = outputStream.bytesAcknowledged

    override fun acknowledge(id: Long): Long {
        return try {
            outputStream.acknowledge(id)
        } catch (e: Exception) {
            rethrowException(e, uploadId)
        }
    }

    /**
     * The force flag is ignored, so this behaves exactly like close().
     */
    override fun close(force: Boolean) {
        close()
    }

    override val endpoint: String
        get() = outputStream.endpoint

    /**
     * Resumption is not supported, so there is no upload state to report.
     */
    override fun getUploadInfo(): UploadInfo = UploadInfo.getEmpty()

    override fun isOpen(): Boolean = isClosed.get().not()

    override fun send(buffer: ByteArray, offset: Int, byteCount: Int): Long {
        try {
            outputStream.write(buffer, offset, byteCount)
        } catch (e: Exception) {
            rethrowException(e, uploadId)
        }
        return outputStream.bytesSent
    }

    @Throws(CryptoException::class)
    private fun toRemoteFile(metadata: UploadMetadata): RemoteFile {
        // The codec is built for the parent folder and closed by use once mapping ends. The MIME
        // type comes from the extension of the decoded name, not the encoded one.
        cryptoCodecFactory.invoke(metadata.parentFolderId).use { cryptoCodec: CryptoCodec ->
            val filename = cryptoCodec.decodeName(metadata.filename)
            val mimeType = MimeType.forFileExtension(FileUtils.getFileNameExtension(filename))
            // The id is the file id with an "f" prefix. The metadata times are in seconds and
            // become millisecond Dates, so modified 1000 gives Date(1000000). The size is decoded
            // by the codec.
            return DefaultRemoteFile(
                "f" + metadata.fileId,
                filename,
                Date(TimeUnit.SECONDS.toMillis(metadata.modified)),
                Date(TimeUnit.SECONDS.toMillis(metadata.created)),
                metadata.parentFolderId,
                metadata.isEncrypted,
                metadata.isPublic,
                metadata.isBackup,
                metadata.fileId,
                mimeType.category,
                mimeType.contentType,
                cryptoCodec.decodeFilesize(metadata.fileSize),
                metadata.fileHash,
                mimeType.iconId,
                mimeType.thumbnailsSupport,
            )
        }
    }

    override fun commit(
        uploadId: Long,
        filename: String,
        modifiedDate: Date?,
        createdDate: Date?,
        conflictResolution: UploadConflictResolution,
    ): RemoteFile {
        try {
            // The codec comes from the uploadId parameter, while failures are reported with the
            // channel's own uploadId field.
            cryptoCodecFactory.invoke(uploadId)
                .use { codec: CryptoCodec ->
                    val encryptedFileName = codec.encodeName(filename)
                    // Each date falls back to the other one, and both stay null only when both
                    // inputs are null. For example, modified null and created 5999 ms give 5
                    // seconds for both, because milliseconds are truncated to whole seconds.
                    val lastModified = modifiedDate?.time?.let(TimeUnit.MILLISECONDS::toSeconds)
                        ?: createdDate?.time?.let(TimeUnit.MILLISECONDS::toSeconds)
                    val created = createdDate?.time?.let(TimeUnit.MILLISECONDS::toSeconds)
                        ?: modifiedDate?.time?.let(TimeUnit.MILLISECONDS::toSeconds)
                    return toRemoteFile(
                        outputStream.commit(
                            uploadId,
                            encryptedFileName,
                            lastModified,
                            created,
                            conflictResolution.toCryptoUploadResolution(),
                        ),
                    )
                }
        } catch (e: Exception) {
            rethrowException(e, this.uploadId)
        }
    }

    /**
     * Closes the underlying stream directly, so no commit is made for the entry.
     */
    override fun discard() {
        outputStream.close()
    }

    companion object {
        private const val READ_BUFFER_SIZE = 8192
    }

    internal class Factory(private val cryptoOperationsManager: Provider<CryptoManager>) :
        UploadChannel.Factory {
        override fun create(uploadId: Long): UploadChannel {
            // Any nonzero id fails with IllegalArgumentException before a CryptoManager is
            // fetched.
            require(uploadId == 0L) {
                "Crypto upload resumptions is not supported."
            }
            val cryptoManager = cryptoOperationsManager.get()
            try {
                // If building the channel throws, the entry stream is closed first. Any failure
                // from that close is added as suppressed to the original error, which is then
                // rethrown.
                val entryOutputStream = cryptoManager.createEncryptedEntry()
                try {
                    return CryptoFileUploadChannel(entryOutputStream, cryptoManager::createNameEncoder)
                } catch (e: Throwable) {
                    // Release the entry stream before propagating the failure.
                    entryOutputStream.closeOrAddSupressedTo(e)
                    throw e
                }
            } catch (e: ApiException) {
                // Only ApiException from this block goes through rethrowException; other
                // exceptions propagate unchanged.
                rethrowException(e, uploadId)
            }
        }
    }
}

/**
 * Always throws. CryptoError API errors are mapped by code: 2067 becomes UploadNotFoundException,
 * 2068 UploadWriteException, and any other code an ApiException with the same code and message.
 * CryptoError network errors become SocketException, codes 16 and 3 become ClosedChannelException,
 * and everything else is rethrown unchanged.
 */
internal fun rethrowException(exception: Exception, uploadId: Long): Nothing {
    if (exception is CryptoError) {
        // The API check runs first, so an error that is both an API and a network error is mapped
        // by its code.
        if (CryptoError.COMPANION.isApiError(exception)) {
            when (exception.errorCode) {
                2067 -> throw UploadNotFoundException(uploadId, "unknown")
                2068 -> throw UploadWriteException()
                else -> throw ApiException(exception.errorCode, exception.message)
            }
        }
        if (CryptoError.COMPANION.isNetworkError(exception)) {
            throw SocketException("Network error from crypto folder upload.")
        }
        if (exception.errorCode == 16 || exception.errorCode == 3) {
            throw ClosedChannelException()
        }
    }
    throw exception
}

/**
 * Maps each conflict policy to its crypto counterpart, carrying the file hash for the
 * revision-match variants.
 */
internal fun UploadConflictResolution.toCryptoUploadResolution(): com.jallevo.crypto.UploadConflictResolution =
    when (this) {
        UploadConflictResolution.Overwrite.Always -> com.jallevo.crypto.UploadConflictResolution.Overwrite.Always
        UploadConflictResolution.Rename -> com.jallevo.crypto.UploadConflictResolution.Rename
        UploadConflictResolution.Fail -> com.jallevo.crypto.UploadConflictResolution.Fail
        is UploadConflictResolution.Overwrite.OnRevisionMatch.OrRename ->
            com.jallevo.crypto.UploadConflictResolution.Overwrite.OnRevisionMatch.OrRename(fileHash)
        is UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail ->
            com.jallevo.crypto.UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail(fileHash)
    }
