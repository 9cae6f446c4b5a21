/*
 * Defines a content key for a file, identified by file id, file hash and an encrypted flag, on top
 * of a content range. withRange goes through mutate, so implementations produce copies that differ
 * only in the requested fields. BaseSerializer writes a compact header: a flag byte, fileId,
 * fileHash, then the range start and end only when they differ from 0 and Long.MAX_VALUE. The
 * final deserialize reads that header in the same order and passes the rebuilt fields, plus the
 * remaining source, to the subclass's abstract deserialize.
 */
package com.jallevo.content

import com.jallevo.content.RangedContentKey.Companion.CONTENT_RANGE_ALL
import com.jallevo.utils.BitFlagUtils
import java.io.IOException
import kotlin.ranges.LongRange
import okio.BufferedSink
import okio.BufferedSource

interface FileContentKey : RangedContentKey {

    val fileId: Long
    val fileHash: Long
    val encrypted: Boolean

    /**
     * Keeps id, hash and encryption, and replaces only the range.
     */
    override fun withRange(contentRange: LongRange): FileContentKey =
        mutate(
            fileId = fileId,
            fileHash = fileHash,
            encrypted = encrypted,
            contentRange = contentRange
        )

    /**
     * Every parameter defaults to the current value, so callers name just the fields they change.
     */
    fun mutate(
        fileId: Long = this.fileId,
        fileHash: Long = this.fileHash,
        encrypted: Boolean = this.encrypted,
        contentRange: LongRange = this.contentRange
    ): FileContentKey

    abstract class BaseSerializer<T : FileContentKey> : ContentKey.Serializer<T> {
        @Throws(IOException::class)
        override fun serialize(
            value: T,
            sink: BufferedSink
        ) {
            // The flags mark encryption and which range bounds follow. For example, an encrypted
            // key with range 100..Long.MAX_VALUE sets the encrypted and start bits and writes 1 +
            // 8 + 8 + 8 = 25 bytes.
            var flags = 0
            if (value.encrypted) {
                flags = BitFlagUtils.setBitAt(flags, BIT_ENCRYPTED, true)
            }
            if (value.contentRange.first != 0L) {
                flags = BitFlagUtils.setBitAt(flags, BIT_CONTENT_RANGE_START, true)
            }
            if (value.contentRange.last != Long.MAX_VALUE) {
                flags = BitFlagUtils.setBitAt(flags, BIT_CONTENT_RANGE_END, true)
            }
            // The write order of flag byte, fileId, fileHash, start and end must match the read
            // order in deserialize.
            sink.writeByte(flags)
                .writeLong(value.fileId)
                .writeLong(value.fileHash)

            // The start and the end are each written when their bit is set.
            if (value.contentRange.first != 0L) {
                sink.writeLong(value.contentRange.first)
            }
            if (value.contentRange.last != Long.MAX_VALUE) {
                sink.writeLong(value.contentRange.last)
            }
        }

        @Throws(IOException::class)
        abstract fun deserialize(
            fileId: Long,
            fileHash: Long,
            encrypted: Boolean,
            contentRange: LongRange,
            source: BufferedSource
        ): T

        @Throws(IOException::class)
        final override fun deserialize(source: BufferedSource): T {
            val flags = source.readByte().toInt()

            val fileId: Long = source.readLong()
            val fileHash = source.readLong()
            val encrypted = BitFlagUtils.getBitAt(flags, BIT_ENCRYPTED)

            val hasRangeStart = BitFlagUtils.getBitAt(flags, BIT_CONTENT_RANGE_START)
            val hasRangeEnd = BitFlagUtils.getBitAt(flags, BIT_CONTENT_RANGE_END)
            // If neither bit is set, the key gets CONTENT_RANGE_ALL.
            var range = CONTENT_RANGE_ALL
            if (hasRangeStart || hasRangeEnd) {
                // A missing bound takes its default. Only the end bit set with stored value 499
                // gives 0..499, and only the start bit set with 100 gives 100..Long.MAX_VALUE.
                val rangeStart = if (hasRangeStart) source.readLong() else 0L
                var rangeEnd = Long.MAX_VALUE
                if (hasRangeEnd) {
                   rangeEnd = source.readLong()
                }
                range =  LongRange(
                    rangeStart,
                    rangeEnd
                )
            }
            // The subclass reads any fields of its own from the bytes left in source after this
            // common header.
            return deserialize(
                fileId = fileId,
                fileHash = fileHash,
                encrypted = encrypted,
                contentRange = range,
                source = source
            )
        }
    }

    companion object {
        const val FILE_HASH_LATEST = 0L

        /**
         * These bit positions are part of the serialized format, so changing them would misread
         * keys written earlier.
         */
        private const val BIT_ENCRYPTED = 0
        private const val BIT_CONTENT_RANGE_START = 1
        private const val BIT_CONTENT_RANGE_END = 2
    }
}
