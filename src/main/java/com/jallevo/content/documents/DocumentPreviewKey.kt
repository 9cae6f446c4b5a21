/*
 * Identifies a document preview by file id, file hash and byte range, and registers a serializer
 * for it. The key always reports itself as unencrypted. Both mutate and deserialize rebuild it
 * from the id, hash and range alone, discarding any encrypted flag they receive.
 */
package com.jallevo.content.documents

import com.jallevo.content.FileContentKey
import com.jallevo.content.RangedContentKey
import kotlin.ranges.LongRange
import okio.BufferedSource

data class DocumentPreviewKey(
    override val fileId: Long,
    override val fileHash: Long,
    override val contentRange: LongRange = RangedContentKey.CONTENT_RANGE_ALL
) : FileContentKey {
    init {
        // Both ends must be non-negative, so a range such as -1..10 throws
        // IllegalArgumentException here, including when built through mutate or deserialize.
        require(contentRange.first >= 0 && contentRange.last >= 0)
    }

    override val encrypted: Boolean
        get() = false

    override fun mutate(
        fileId: Long,
        fileHash: Long,
        encrypted: Boolean,
        contentRange: LongRange
    ): DocumentPreviewKey = copy(fileId, fileHash, contentRange)

    companion object {
        @JvmField
        val SERIALIZER = object : FileContentKey.BaseSerializer<DocumentPreviewKey>() {

            private val TYPE_TOKEN = 4

            init {
                // Registration happens when the SERIALIZER object is constructed, that is, when
                // the companion object is initialized.
                register(DocumentPreviewKey::class.java, TYPE_TOKEN)
            }

            override fun deserialize(
                fileId: Long,
                fileHash: Long,
                encrypted: Boolean,
                contentRange: LongRange,
                source: BufferedSource
            ): DocumentPreviewKey {
                return DocumentPreviewKey(fileId, fileHash, contentRange)
            }
        }
    }
}
