/*
 * An abstract output stream tied to an endpoint string, whose subclasses supply the ranged write,
 * close, byte counters, commit and acknowledge; the final single-byte and whole-array writes both
 * call the ranged write, so subclasses handle a single write path.
 */
package com.jallevo.crypto

import java.io.OutputStream
import kotlin.time.Duration

abstract class CryptoOutputStream(
    val endpoint: String
) : OutputStream() {

    abstract val bytesWritten: Long
    abstract val bytesSent: Long
    abstract val bytesAcknowledged: Long

    abstract override fun close()

    @Throws(CryptoIOException::class)
    abstract override fun write(b: ByteArray, off: Int, len: Int)

    /**
     * toByte keeps only the low eight bits, so write(0x1FF) sends the byte 0xFF.
     */
    @Throws(CryptoIOException::class)
    final override fun write(byte: Int) = write(byteArrayOf(byte.toByte()), 0, 1)

    @Throws(CryptoIOException::class)
    final override fun write(b: ByteArray) = write(b, 0, b.size)

    @Throws(CryptoIOException::class)
    abstract fun commit(
        parentFolderId: Long,
        name: String,
        modified: Long? = null,
        availableSize: Long? = null,
        resolution: UploadConflictResolution = UploadConflictResolution.Rename
    ): UploadMetadata

    @Throws(CryptoIOException::class)
    abstract fun acknowledge(bytes: Long, timeout: Duration = Duration.INFINITE): Long
}
