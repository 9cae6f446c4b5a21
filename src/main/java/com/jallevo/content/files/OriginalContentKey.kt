/*
 * Identifies the original contents of a file by id, hash, encryption flag and byte range. The
 * companion serializer registers itself under type 1 and rebuilds keys from the shared
 * FileContentKey fields.
 */
package com.jallevo.content.files

import com.jallevo.content.ContentKey
import com.jallevo.content.FileContentKey
import com.jallevo.content.RangedContentKey
import kotlin.ranges.LongRange
import okio.BufferedSource

/**
 * The content key to use when fetching the original file contents.
 */
data class OriginalContentKey @JvmOverloads constructor(
    override val fileId: Long,
    override val fileHash: Long = 0L,
    override val encrypted: Boolean,
    override val contentRange: LongRange = RangedContentKey.CONTENT_RANGE_ALL
) : FileContentKey {

    /**
     * Copies all four fields, turning any other FileContentKey into an original-content key for
     * the same file and range.
     */
    constructor(key: FileContentKey) : this(key.fileId, key.fileHash, key.encrypted, key.contentRange)

    init {
        // Only negative bounds fail. The order of first and last is not checked.
        require(contentRange.first >= 0L && contentRange.last >= 0L)
    }

    override fun mutate(
        fileId: Long,
        fileHash: Long,
        encrypted: Boolean,
        contentRange: LongRange
    ): OriginalContentKey {
        // Returns a new key, and the receiver stays unchanged like every data class copy.
        return copy(
            fileId = fileId,
            fileHash = fileHash,
            encrypted = encrypted,
            contentRange = contentRange
        )
    }

    companion object {
        const val LEGACY_TYPE = 1

        @JvmField
        val SERIALIZER = object : FileContentKey.BaseSerializer<OriginalContentKey>() {
            private val TYPE_TOKEN = LEGACY_TYPE

            init {
                // Registration is a side effect of creating this serializer object, so it happens
                // when the companion is initialized.
                ContentKey.Serializer.register(this, OriginalContentKey::class.java, LEGACY_TYPE)
            }

            override fun deserialize(
                fileId: Long,
                fileHash: Long,
                encrypted: Boolean,
                contentRange: LongRange,
                jsonSource: BufferedSource
            ): OriginalContentKey {
                return OriginalContentKey(fileId, fileHash, encrypted, contentRange)
            }
        }
    }
}
