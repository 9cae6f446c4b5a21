/*
 * Serializable default implementation of MediaEntry that stores all nine fields. Its equality
 * accepts any MediaEntry, and its hash uses only a subset of the compared fields.
 */
package com.jallevo.autoupload.media

import kotlinx.serialization.Serializable

@Serializable
internal data class DefaultMediaEntry(
    override val id: Long,
    override val mediaFolderId: Int,
    override val name: String,
    override val path: String,
    override val mediaType: MediaType,
    override val contentType: String,
    override val fileSize: Long,
    override val dateModified: Long? = null,
    override val dateCreated: Long? = null,
) : MediaEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Accepts any MediaEntry implementation, not only this class, so entries of different
        // classes can be equal. mediaFolderId and path are not compared.
        if (other !is MediaEntry) return false

        if (id != other.id) return false
        if (fileSize != other.fileSize) return false
        if (dateModified != other.dateModified) return false
        if (dateCreated != other.dateCreated) return false
        if (mediaType != other.mediaType) return false
        if (contentType != other.contentType) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Only id and fileSize feed the hash. For example, id 5 and size 2 give 31 * 5 + 2 =
     * 157.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fileSize.hashCode()
        return result
    }
}
