/*
 * Wraps a native upload handle that init creates and registers with a deallocation guard, whose
 * callback destroys the pointer. Data goes from write to the native side in chunks. Progress comes
 * back through onProgress, which updates the sent and acknowledged counters and wakes any thread
 * blocked in acknowledge. close cancels the handle and wakes those waiters, which then throw
 * because the stream is closed. commit then saves the streamed content, with the conflict
 * resolution turned into native flags.
 */
package com.jallevo.crypto

import androidx.annotation.Keep
import com.jallevo.jni.JNIDeallocationGuard
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.time.Duration

/**
 * Kotlin form of PMobileOutputStream.java: Java can't override the mangled acknowledge-HG0u8IE
 * (its Duration parameter). Upload stream backed by a native handle. It tracks three counters:
 * bytes handed to native code (written), bytes reported sent, and bytes the far end has
 * acknowledged.
 */
class PMobileOutputStream(
    private val crypto: Crypto,
    token: String,
    isEncrypted: Boolean,
    endpoint: String,
) : CryptoOutputStream(endpoint) {

    /**
     * Set only once, by close; write, commit and acknowledge all check it before touching the
     * handle.
     */
    private val isClosed = AtomicBoolean(false)
    private val acknowledgeLock = ReentrantLock()
    private val acknowledgeCondition = acknowledgeLock.newCondition()
    private val nativePointer: Long

    @Volatile
    private var _bytesSent: Long = 0L

    @Volatile
    private var _bytesWritten: Long = 0L

    @Volatile
    private var _bytesAcknowledged: Long = 0L

    /**
     * All three counters start at what the handle reports as already uploaded, so if it reports
     * 4096, written, sent and acknowledged all begin at 4096 rather than 0.
     */
    init {
        nativePointer = init(crypto, token, isEncrypted, endpoint)
        DEALLOCATOR.register(this, nativePointer)
        _bytesAcknowledged = bytesUploaded(nativePointer)
        _bytesSent = _bytesAcknowledged
        _bytesWritten = _bytesSent
    }

    @Throws(CryptoException::class)
    private external fun init(crypto: Crypto, token: String, isEncrypted: Boolean, endpoint: String): Long

    @Throws(CryptoIOException::class)
    private external fun write(pointer: Long, buffer: ByteArray, offset: Int, byteCount: Int): Int

    private external fun bytesUploaded(pointer: Long): Long

    private external fun cancel(pointer: Long)

    @Throws(CryptoIOException::class)
    private external fun saveStreamContent(
        pointer: Long,
        folderId: Long,
        name: String,
        modified: Long,
        created: Long,
        overwrite: Boolean,
        overwriteIfHash: Long,
        failIfExists: Boolean,
    ): UploadMetadata

    @Throws(IOException::class)
    private fun checkNotClosed() {
        if (isClosed.get()) {
            throw CryptoIOException("The stream has been closed.", null, 16)
        }
    }

    @Keep
    private fun onProgress(sent: Long, acknowledged: Long) {
        // The volatile fields are set before the signal under the lock, so a woken waiter rereads
        // the new acknowledged value.
        _bytesSent = sent
        _bytesAcknowledged = acknowledged
        acknowledgeLock.withLock { acknowledgeCondition.signalAll() }
    }

    @Throws(CryptoIOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        checkNotClosed()
        // The offset must fall inside the array, so with a 10-byte array an offset of 10 fails
        // even when the count is 0.
        check(off >= 0 && off < b.size) { "Invalid offset=$off, buffer size=${b.size}." }
        // A count of 0 fails this check rather than returning, so empty writes are rejected.
        check(len > 0 && off + len <= b.size) { "Invalid byte count=$len, buffer size=${b.size}." }
        var remainingBytes = len
        // The native write may take fewer bytes than asked, so the offset advances by what it
        // has taken.
        while (remainingBytes > 0) {
            val writtenBytes = write(nativePointer, b, off + (len - remainingBytes), remainingBytes)
            remainingBytes -= writtenBytes
            _bytesWritten += writtenBytes
        }
    }

    override fun close() {
        // compareAndSet lets only the first of several concurrent close calls cancel the handle.
        if (isClosed.compareAndSet(false, true)) {
            if (nativePointer != 0L) {
                cancel(nativePointer)
            }
            // This wakes threads blocked in acknowledge; each one rechecks isClosed and throws
            // instead of waiting out its timeout.
            acknowledgeLock.withLock { acknowledgeCondition.signalAll() }
        }
    }

    @Throws(CryptoIOException::class)
    override fun commit(
        parentFolderId: Long,
        name: String,
        modified: Long?,
        availableSize: Long?,
        resolution: UploadConflictResolution,
    ): UploadMetadata {
        checkNotClosed()
        // A null modified time or available size becomes -1. Any Overwrite sets the overwrite
        // flag, and only OnRevisionMatch passes its file hash (otherwise 0). Fail or
        // OnRevisionMatch.OrFail sets failIfExists.
        return saveStreamContent(
            nativePointer,
            parentFolderId,
            name,
            modified ?: -1L,
            availableSize ?: -1L,
            resolution is UploadConflictResolution.Overwrite,
            if (resolution is UploadConflictResolution.Overwrite.OnRevisionMatch) resolution.fileHash else 0L,
            resolution is UploadConflictResolution.Fail || resolution is UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail,
        )
    }

    override val bytesWritten: Long
        get() = _bytesWritten

    override val bytesAcknowledged: Long
        get() = _bytesAcknowledged

    override val bytesSent: Long
        get() = _bytesSent

    @Throws(CryptoIOException::class)
    override fun acknowledge(bytes: Long, timeout: Duration): Long {
        checkNotClosed()
        // If enough bytes are already acknowledged, it returns without taking the lock.
        if (_bytesAcknowledged >= bytes) {
            return _bytesAcknowledged
        }
        acknowledgeLock.withLock {
            checkNotClosed()
            // For a 2-second timeout this starts at 2,000,000,000 ns, and each awaitNanos returns
            // what is left. A negative remainder means the time ran out, which is reported as
            // InterruptedIOException.
            var remainingTime = if (timeout != Duration.INFINITE) timeout.inWholeNanoseconds else -1L
            // The loop also absorbs spurious wakeups, and it exits only once the target count is
            // reached.
            while (_bytesAcknowledged < bytes) {
                checkNotClosed()
                if (timeout != Duration.INFINITE) {
                    remainingTime = acknowledgeCondition.awaitNanos(remainingTime)
                    if (remainingTime < 0) throw InterruptedIOException()
                } else {
                    acknowledgeCondition.await()
                }
            }
            return _bytesAcknowledged
        }
    }

    companion object {
        /**
         * One guard is shared by all instances and maps each collected stream to destroy on its
         * pointer.
         */
        private val DEALLOCATOR = JNIDeallocationGuard<PMobileOutputStream> { destroy(it) }

        @JvmStatic
        private external fun destroy(pointer: Long)
    }
}
