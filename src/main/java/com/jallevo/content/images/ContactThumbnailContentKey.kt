/*
 * Identifies a contact's avatar thumbnail by user id, size, format and crop, and converts it to
 * and from a binary stream. The companion serializer registers itself under type token 5 when the
 * companion is initialized. It writes the fields in the order user id, resolution, format, crop.
 */
package com.jallevo.content.images

import com.jallevo.content.RangedContentKey
import com.jallevo.content.Resolution
import com.jallevo.content.ContentKey
import com.jallevo.content.write
import kotlin.ranges.LongRange
import okio.BufferedSink
import okio.BufferedSource

public data class ContactThumbnailContentKey(
    public val userId: Long,
    override val contentRange: LongRange = RangedContentKey.CONTENT_RANGE_ALL,
    override val resolution: Resolution,
    override val format: ThumbnailFormat = ThumbnailFormat.JPEG,
    override val crop: Boolean = false,
) : RangedContentKey, ThumbnailKey {

    /**
     * A range outside the full range makes construction throw IllegalArgumentException. This
     * includes keys made by withRange and copy.
     */
    init {
        // Both ends of the content range must lie within the full content range.
        require(
            contentRange.first in RangedContentKey.CONTENT_RANGE_ALL.first..RangedContentKey.CONTENT_RANGE_ALL.last &&
                contentRange.last in RangedContentKey.CONTENT_RANGE_ALL.first..RangedContentKey.CONTENT_RANGE_ALL.last
        )
    }

    /**
     * Returns a new key that differs only in range, so the init check runs again on the copy.
     */
    override fun withRange(contentRange: LongRange): ContactThumbnailContentKey {
        return copy(contentRange = contentRange)
    }

    public companion object {
        @JvmField
        public val Serializer: ContentKey.Serializer<ContactThumbnailContentKey> =
            object : ContentKey.Serializer<ContactThumbnailContentKey> {
                private val TYPE_TOKEN = 5

                init {
                    ContentKey.Serializer.register(this, ContactThumbnailContentKey::class.java, TYPE_TOKEN)
                }

                override fun serialize(value: ContactThumbnailContentKey, sink: BufferedSink) {
                    sink.writeLong(value.userId)
                    sink.write(value.resolution)
                    sink.write(value.format)
                    sink.write(value.crop)
                }

                // Reads the fields in exactly the order serialize wrote them. contentRange is
                // never written, so a deserialized key always gets the default full range.
                override fun deserialize(source: BufferedSource): ContactThumbnailContentKey {
                    return ContactThumbnailContentKey(
                            userId = source.readLong(),
                            resolution = source.readResolution(),
                            format = source.readThumbnailFormat(),
                            crop = source.readBoolean()
                    )
                }
            }
    }
}
