package com.jallevo.content

import com.jallevo.content.io.FixedLengthInputStream
import com.jallevo.utils.closeOrAddSupressedTo
import com.jallevo.utils.size
import okio.BufferedSource
import okio.buffer
import okio.source
import java.io.Closeable
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Interface representing data from content source.
 */
interface ContentData : Closeable, AutoCloseable {

    /**
     * The [ContentKey] representing the requested content data.
     */
    val key: ContentKey

    /**
     * The total size of the content behind the [key].
     */
    val totalSize: Long

    /**
     * The [LongRange] representing the actual data range.
     */
    val dataRange: LongRange

    /**
     * The data represented by this instance as a BufferedSource.
     * @see source
     */
    val source: BufferedSource

    /**
     * The data represented by this instance as an InputStream.
     * @see inputStream
     */
    val inputStream: InputStream

    companion object {

        /**
         * Returns a new instance of [ContentData] for the provided [key], [source] and [size] of the data.
         */
        @JvmStatic
        fun create(key: ContentKey, source: BufferedSource, size: Long): ContentData {
            // The range covers the whole data, for example size 100 gives 0..99.
            return create(key, source, source.inputStream(), size, 0L until size)
        }

        /**
         * Returns a new instance of [ContentData] for the provided [key], [source], [inputStream] and [size] of the data.
         */
        @JvmStatic
        fun create(key: ContentKey, source: BufferedSource, inputStream: InputStream, size: Long): ContentData {
            return create(key, source, inputStream, size, 0L until size)
        }

        /**
         * Returns a new instance of [ContentData] for the provided [key], [source], [inputStream], [size]
         * and [dataRange] of the data.
         */
        @JvmStatic
        fun create(key: ContentKey, source: BufferedSource, inputStream: InputStream, size: Long, dataRange: LongRange): ContentData {
            return create(key, source, inputStream, size, dataRange, null)
        }

        /**
         * Returns a new instance of [ContentData] for the provided [key], [source], [inputStream], [size]
         * and [dataRange] of the data.
         */
        @JvmStatic
        fun create(key: ContentKey, source: BufferedSource, inputStream: InputStream, size: Long, dataRange: LongRange, onClose: (() -> Unit)?): ContentData {
            return DefaultContentData(key, source, inputStream, size, dataRange, onClose)
        }

        val ContentData.offset: Long
            get() = dataRange.first

        /**
         * Partial data reports its range length, whole data reports totalSize.
         */
        val ContentData.size: Long
            get() = if (isPartial) dataRange.size else totalSize

        /**
         * Partial when the range skips bytes at either end. For totalSize 100, 0..99 is whole,
         * while 10..99 and 0..49 are partial.
         */
        val ContentData.isPartial: Boolean
            get() = dataRange.first > 0 || dataRange.last < totalSize - 1

        /**
         * Wraps the stream as [ContentData] for the provided [key]; the stream is closed only if this fails.
         */
        @Throws(IOException::class)
        fun FileInputStream.toContentData(key: ContentKey): ContentData {
            return try {
                val size = channel.size()
                val stream: InputStream
                val range = when {
                    key.isPartial -> {
                        val lastByte = size - 1
                        // The end is clamped to the file's last byte, so a 100-byte file asked for
                        // 50..200 serves 50..99.
                        val range = LongRange(key.contentRange.first, key.contentRange.last.coerceAtMost(lastByte))
                        if (range.first > 0) {
                            // The channel shares its position with this stream, so reads begin at
                            // the range start.
                            channel.position(key.contentRange.first)
                        }
                        // Reads are capped only when the range ends before end of file. Otherwise
                        // the stream runs to the end.
                        stream = if (range.last < lastByte) {
                            FixedLengthInputStream(this, range.size)
                        } else {
                            this
                        }
                        range
                    }
                    else -> {
                        stream = this
                        0L until size
                    }
                }
                // On success the returned ContentData owns and closes this stream.
                ContentData.create(key, stream.source().buffer(), stream, size, range, null)
            } catch (e: Throwable) {
                // The stream is closed only when wrapping fails, and close errors are attached to
                // the original exception.
                closeOrAddSupressedTo(e)
                throw e
            }
        }
    }
}
