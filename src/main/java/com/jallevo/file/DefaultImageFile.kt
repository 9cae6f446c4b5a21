/*
 * Holds one remote image's metadata as an immutable value, built either from explicit fields or
 * from a Metadata instance. Timestamps are stored in seconds and exposed as Date objects in
 * milliseconds. Equality compares every field, but the hash uses only the id, so equal objects
 * always share a hash. Several numeric fields default to the UNSET sentinel.
 */
package com.jallevo.file

import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

internal data class DefaultImageFile(
    override val id: String,
    override val name: String,
    override val isEncrypted: Boolean,
    val created: Long = 0L,
    val modified: Long = 0L,
    override val parentFolderId: Long = UNSET,
    override val hasThumb: Boolean = false,
    override val height: Int,
    override val width: Int,
    override val fileId: Long = UNSET,
    override val hash: Long = UNSET,
    override val size: Long = UNSET,
    override val contentType: String,
    override val isPublic: Boolean = false,
    override val isBackup: Boolean = false,
    override val offlineState: OfflineAccessState,
    override val isFavorite: Boolean = false
) : ImageRemoteFile, Serializable {

    /**
     * Copies each Metadata field one to one; the contentType!! throws NullPointerException when
     * the metadata has no content type.
     */
    constructor(metadata: Metadata) : this(
        id = metadata.id,
        name = metadata.name,
        isEncrypted = metadata.isEncrypted,
        created = metadata.createdTimestamp,
        modified = metadata.modifiedTimestamp,
        parentFolderId = metadata.parentFolderId,
        hasThumb = metadata.hasThumb,
        height = metadata.height,
        width = metadata.width,
        fileId = metadata.fileId,
        hash = metadata.hash,
        size = metadata.size,
        contentType = metadata.contentType!!,
        isPublic = metadata.isPublic,
        isBackup = metadata.isBackup,
        offlineState = metadata.offlineState,
        isFavorite = metadata.isFavorite
    )

    /**
     * created holds seconds, so 1_000 becomes Date(1_000_000 ms); the default 0 yields the epoch.
     */
    override val createdDate: Date
        get() = Date(TimeUnit.SECONDS.toMillis(created))

    /**
     * Same seconds-to-milliseconds conversion as createdDate, applied to modified.
     */
    override val lastModifiedDate: Date
        get() = Date(TimeUnit.SECONDS.toMillis(modified))

    /**
     * Overrides the data-class equality with an explicit field-by-field check; the two date checks
     * follow from created and modified, which have already matched, so they never change the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultImageFile) return false
        if (isEncrypted != other.isEncrypted) return false
        if (created != other.created) return false
        if (modified != other.modified) return false
        if (parentFolderId != other.parentFolderId) return false
        if (hasThumb != other.hasThumb) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (fileId != other.fileId) return false
        if (hash != other.hash) return false
        if (size != other.size) return false
        if (isPublic != other.isPublic) return false
        if (isBackup != other.isBackup) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (contentType != other.contentType) return false
        if (offlineState != other.offlineState) return false
        if (isFavorite != other.isFavorite) return false
        if (createdDate != other.createdDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        return true
    }

    /**
     * Hashing only the id keeps the contract, since equal objects have equal ids; objects that
     * differ only in other fields simply collide.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The two Date values are derived again from the second-based timestamps on each call.
     */
    override fun toString(): String {
        return "DefaultImageFile(id='$id', name='$name', isEncrypted=$isEncrypted, created=$created, " +
            "modified=$modified, parentFolderId=$parentFolderId, hasThumb=$hasThumb, height=$height, " +
            "width=$width, fileId=$fileId, hash=$hash, size=$size, contentType='$contentType', " +
            "isPublic=$isPublic, isBackup=$isBackup, offlineState=$offlineState, isFavorite=$isFavorite, " +
            "createdDate=$createdDate, lastModifiedDate=$lastModifiedDate)"
    }

    companion object {
        /**
         * A fixed value, so the serialized form does not depend on a version id computed by the
         * JVM from the class shape.
         */
        private const val serialVersionUID = -5846829829674558311

        /**
         * Default for parentFolderId, fileId, hash and size when no real value is known.
         */
        const val UNSET = -1L
    }
}
