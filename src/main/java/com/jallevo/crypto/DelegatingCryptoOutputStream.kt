package com.jallevo.crypto

import kotlin.time.Duration

/**
 * Kotlin form of DelegatingCryptoOutputStream.java: Java can't override the mangled
 * acknowledge-HG0u8IE (its Duration parameter). Base for upload stream wrappers. Writes,
 * acknowledgement, commit, close and byte counters all forward to the wrapped stream.
 */
abstract class DelegatingCryptoOutputStream(
    val delegate: CryptoOutputStream,
) : CryptoOutputStream(delegate.endpoint) {

    override val bytesWritten: Long
        get() = delegate.bytesWritten

    override val bytesSent: Long
        get() = delegate.bytesSent

    override val bytesAcknowledged: Long
        get() = delegate.bytesAcknowledged

    @Throws(CryptoIOException::class)
    override fun acknowledge(bytes: Long, timeout: Duration): Long = delegate.acknowledge(bytes, timeout)

    override fun close() {
        delegate.close()
    }

    @Throws(CryptoIOException::class)
    override fun commit(
        parentFolderId: Long,
        name: String,
        modified: Long?,
        availableSize: Long?,
        resolution: UploadConflictResolution,
    ): UploadMetadata = delegate.commit(parentFolderId, name, modified, availableSize, resolution)

    @Throws(CryptoIOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        delegate.write(b, off, len)
    }
}
