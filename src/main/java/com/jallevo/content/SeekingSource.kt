package com.jallevo.content

import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.InterruptedIOException
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.Duration

/**
 * Source that allows seeking in the stream at the cost of doing additional buffering.
 * Increasing the size of the internal buffer increases the maximum times we are able to seek back in the stream.
 *
 * This operation will require that we are able to hold the buffered bytes in the memory at all times.
 *
 */
class SeekingSource(
        private val maxBufferSize: Long,
        delegate: Source
) : ForwardingSource(delegate) {

    /**
     * Holds the most recent bytes read from the delegate, oldest first, capped at maxBufferSize. A
     * backward seek replays the tail of this buffer.
     */
    private val seekBuffer = Buffer()

    /**
     * The current read offset in the stream. Will have a negative value when the stream is sought back.
     */
    var currentOffset: Long = 0
        private set

    /**
     * The number of bytes available for reverse seeking.
     *
     */
    val reverseBytesAvailable
        get() = seekBuffer.size + currentOffset

    override fun close() {
        super.close()
        seekBuffer.clear()
    }

    /**
     * Reads bytes from this source to [sink].
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        var totalBytesRead: Long = 0
        var bytesRead: Long
        when {
            currentOffset < 0 -> {
                // Bytes from an earlier backward seek are replayed first. With 100 buffered bytes,
                // offset -30 and byteCount 50, bytes 70..99 are copied and the other 20 come from
                // the delegate.
                totalBytesRead = minOf(abs(currentOffset), byteCount)
                seekBuffer.copyTo(sink, seekBuffer.size - abs(currentOffset), totalBytesRead)
                currentOffset += totalBytesRead
            }
        }
        while (totalBytesRead < byteCount) {
            // New bytes are appended to seekBuffer, so the last bytesRead bytes are the ones just
            // read. Copying before trimming keeps those indexes valid.
            bytesRead = delegate.read(seekBuffer, byteCount - totalBytesRead)
            if (bytesRead != -1L) {
                seekBuffer.copyTo(sink, seekBuffer.size - bytesRead, bytesRead)
                totalBytesRead += bytesRead
                trimSeekBuffer()
            } else break
        }
        // Returns -1 only when nothing came from either the buffer or the delegate.
        return if (totalBytesRead == 0L) -1 else totalBytesRead
    }

    /**
     * Seeks the cursor in the stream by the specified amount of [byteCount]. Seek of [byteCount] greater
     * than 0 will result in a forward movement in the stream. Values less than 0 will seek the stream backwards.
     *
     * A forward seek operation will return the actual seek value. If the end of the stream is
     * reached before reading exactly [byteCount] bytes a smaller value will be returned.
     *
     * A backwards seek is limited to the number of bytes currently available in the seek buffer.
     * The returned value will be between 0 and negative [byteCount], depending on the bytes available.
     *
     */
    fun seek(byteCount: Long, timeLimit: Duration = Duration.INFINITE): Long {
        return when {
            byteCount > 0 -> {
                var bytesSought: Long = 0
                // A forward seek inside the replay range only moves the offset and reads nothing.
                if (currentOffset < 0) {
                    bytesSought = minOf(abs(currentOffset), byteCount)
                    currentOffset += bytesSought
                }

                if (bytesSought < byteCount) {
                    bytesSought += skipAhead(byteCount - bytesSought, timeLimit)
                }
                bytesSought
            }
            byteCount < 0 -> {
                // Clamped so that currentOffset never goes below -seekBuffer.size.
                val bytesAvailableForReverseSeek = minOf(abs(byteCount), reverseBytesAvailable)
                currentOffset -= bytesAvailableForReverseSeek
                -bytesAvailableForReverseSeek
            }
            else -> 0
        }
    }

    private fun skipAhead(byteCount: Long, timeLimit: Duration): Long {
        val now = System.nanoTime()

        // This is the time left on any existing deadline, or Long.MAX_VALUE when there is none.
        // The tighter of it and timeLimit bounds this skip.
        val originalDueNanos = if (timeout().hasDeadline()) timeout().deadlineNanoTime() - now else Long.MAX_VALUE
        timeout().deadlineNanoTime(now + min(originalDueNanos, timeLimit.inWholeNanoseconds))

        var bytesSought: Long = 0
        try {
            while (bytesSought < byteCount) {

                try {
                    // Skipped bytes still land in seekBuffer so they can be sought back to.
                    val bytesRead = delegate.read(seekBuffer, byteCount - bytesSought)
                    if (bytesRead == -1L) {
                        break
                    } else {
                        bytesSought += bytesRead
                        trimSeekBuffer()
                    }
                } catch (e: InterruptedIOException) {
                    // Keeps the buffer within maxBufferSize for the bytes read before the timeout.
                    trimSeekBuffer()
                    throw e
                }
            }
        } finally {
            // Restores the deadline that was in place before the skip.
            if (originalDueNanos == Long.MAX_VALUE) {
                timeout().clearDeadline()
            } else {
                timeout().deadlineNanoTime(now + originalDueNanos)
            }
        }

        return bytesSought
    }

    private fun trimSeekBuffer(): Long {
        // Drops the oldest bytes beyond the cap. For example, 150 buffered bytes with a max of 100
        // skips 50 from the head.
        val bytesToSkip = (seekBuffer.size - maxBufferSize).coerceAtLeast(0)
        if (bytesToSkip > 0) {
            seekBuffer.skip(bytesToSkip)
        }
        return bytesToSkip
    }
}
