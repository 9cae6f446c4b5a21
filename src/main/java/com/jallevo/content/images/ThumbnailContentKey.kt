/*
 * Identifies one thumbnail of a file by file id, hash, encryption flag, byte range, resolution,
 * format and crop. Its serializer is registered with ContentKey.Serializer under type token 2. The
 * base serializer handles the shared file fields, and this object adds resolution, format and crop
 * after them.
 */
package com.jallevo.content.images

import com.jallevo.content.ContentKey
import com.jallevo.content.FileContentKey
import com.jallevo.content.RangedContentKey
import com.jallevo.content.Resolution
import com.jallevo.content.write
import java.io.IOException
import kotlin.ranges.LongRange
import okio.BufferedSink
import okio.BufferedSource

data class ThumbnailContentKey(
    override val fileId: Long,
    override val fileHash: Long,
    override val encrypted: Boolean,
    override val contentRange: LongRange = RangedContentKey.CONTENT_RANGE_ALL,
    override val resolution: Resolution,
    override val format: ThumbnailFormat = ThumbnailFormat.JPEG,
    override val crop: Boolean = false,
): FileContentKey, ThumbnailKey{
    init {
        // Both range ends must be non-negative, else IllegalArgumentException; deserialized keys
        // are checked too.
        require(contentRange.first >= 0 && contentRange.last >= 0)
    }

    /**
     * Replaces only the file fields; resolution, format and crop are kept.
     */
    override fun mutate(fileId: Long, fileHash: Long, encrypted: Boolean, contentRange: LongRange): ThumbnailContentKey {
        return copy(fileId, fileHash, encrypted, contentRange)
    }

    companion object {
        val Serializer: FileContentKey.BaseSerializer<ThumbnailContentKey> =
            object: FileContentKey.BaseSerializer<ThumbnailContentKey>() {
                private val TYPE_TOKEN = 2

                // Registration runs when this object is created, on first use of the companion.
                init {
                    ContentKey.Serializer.register(this, ThumbnailContentKey::class.java, TYPE_TOKEN)
                }

                @Throws(IOException::class)
                override fun deserialize(
                    fileId: Long,
                    fileHash: Long,
                    encrypted: Boolean,
                    contentRange: LongRange,
                    source: BufferedSource
                ): ThumbnailContentKey {
                    // Reads must follow serialize's write order: resolution, format, then crop.
                    val resolution = source.readResolution()
                    val format = source.readThumbnailFormat()
                    val crop = source.readBoolean()
                    return ThumbnailContentKey(fileId, fileHash, encrypted, contentRange, resolution, format, crop)
                }

                @Throws(IOException::class)
                override fun serialize(value: ThumbnailContentKey, sink: BufferedSink) {
                    // Base fields go first, matching what deserialize receives before reading the
                    // rest.
                    super.serialize(value, sink)
                    sink.write(value.resolution)
                    sink.write(value.format)
                    sink.write(value.crop)
                }
            }
    }
}
