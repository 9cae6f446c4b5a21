/*
 * Holds one remote audio file's metadata as an immutable value that implements AudioRemoteFile,
 * with a secondary constructor that fills it from a Metadata object. Timestamps are stored as raw
 * seconds and exposed as Date objects through computed properties. Equality checks a fixed subset
 * of fields against any AudioRemoteFile, while the hash uses only the id, so equal objects always
 * share a hash.
 */
package com.jallevo.file

import java.io.Serializable
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Numeric identifiers and the size default to UNSET when unknown, and both timestamps default to 0
 * seconds.
 */
internal data class DefaultAudioFile(
        override val id: String,
        override val name: String,
        val created: Long = 0L,
        val modified: Long = 0L,
        override val parentFolderId: Long = UNSET,
        override val hasThumb: Boolean = false,
        override val fileId: Long = UNSET,
        override val hash: Long = UNSET,
        override val size: Long = UNSET,
        override val contentType: String,
        override val isPublic: Boolean = false,
        override val isBackup: Boolean = false,
        override val offlineState: OfflineAccessState,
        override val isFavorite: Boolean = false,
        override val audioTitle: String? = null,
        override val audioArtist: String? = null,
        override val audioAlbum: String? = null,
        override val audioGenre: String? = null,
        override val trackNumber: Int? = null,
        override val duration: Duration? = null,
        override val audioSampleRate: Int? = null,
        override val audioCodec: String? = null,
        override val audioBitRate: Int? = null,
        override val isEncrypted: Boolean = false,
        val isShared: Boolean = false,
        val isDeleted: Boolean = false

) : AudioRemoteFile, Serializable {

    /**
     * The !! throws NullPointerException when metadata.contentType is null. Duration, sample rate,
     * codec, bit rate, isEncrypted, isShared and isDeleted are not read from Metadata, so they
     * keep their defaults.
     */
    constructor(metadata: Metadata) : this(
            id = metadata.id,
            name = metadata.name,
            created = metadata.createdTimestamp,
            modified = metadata.modifiedTimestamp,
            parentFolderId = metadata.parentFolderId,
            hasThumb = metadata.hasThumb,
            fileId = metadata.fileId,
            hash = metadata.hash,
            size = metadata.size,
            contentType = metadata.contentType!!,
            isPublic = metadata.isPublic,
            isBackup = metadata.isBackup,
            offlineState = metadata.offlineState,
            isFavorite = metadata.isFavorite,
            audioTitle = metadata.audioTitle,
            audioArtist = metadata.audioArtist,
            audioAlbum = metadata.audioAlbum,
            audioGenre = metadata.audioGenre,
            trackNumber = metadata.trackNumber
    )

    /**
     * The created value is seconds since the epoch, converted to milliseconds. For example,
     * created = 1 gives Date(1000), and the default 0 gives the epoch itself.
     */
    override val createdDate: Date
        get() = Date(TimeUnit.SECONDS.toMillis(created))

    override val lastModifiedDate: Date
        get() = Date(TimeUnit.SECONDS.toMillis(modified))

    /**
     * Any AudioRemoteFile implementation can compare equal to this one. Genre, duration, sample
     * rate, codec, bit rate, isEncrypted, isShared and isDeleted are ignored, so two files
     * differing only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AudioRemoteFile) {
            return false
        }
        val otherFile = other as AudioRemoteFile
        if (id != otherFile.id) {
            return false
        }
        if (offlineState != otherFile.offlineState) {
            return false
        }
        if (isFavorite != otherFile.isFavorite) {
            return false
        }
        if (name != otherFile.name) {
            return false
        }
        // The dates are compared rather than the raw seconds, because the other object is only
        // known as an AudioRemoteFile.
        if (createdDate != otherFile.createdDate) {
            return false
        }
        if (lastModifiedDate != otherFile.lastModifiedDate) {
            return false
        }
        if (parentFolderId != otherFile.parentFolderId) {
            return false
        }
        if (hasThumb != otherFile.hasThumb) {
            return false
        }
        if (isPublic != otherFile.isPublic) {
            return false
        }
        if (isBackup != otherFile.isBackup) {
            return false
        }
        if (fileId != otherFile.fileId) {
            return false
        }
        if (hash != otherFile.hash) {
            return false
        }
        if (size != otherFile.size) {
            return false
        }
        if (contentType != otherFile.contentType) {
            return false
        }
        if (audioTitle != otherFile.audioTitle) {
            return false
        }
        if (audioArtist != otherFile.audioArtist) {
            return false
        }
        if (audioAlbum != otherFile.audioAlbum) {
            return false
        }
        return trackNumber == otherFile.trackNumber
    }

    /**
     * Hashing only the id stays consistent with equals, which returns false whenever the ids
     * differ. Versions of the same file with different metadata land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The derived dates are printed next to the raw seconds, while duration, sample rate, codec,
     * bit rate and the encryption, shared and deleted flags are left out.
     */
    override fun toString(): String {
        return "DefaultAudioFile(id='$id', name='$name', created=$created, modified=$modified, " +
                "parentFolderId=$parentFolderId, hasThumb=$hasThumb, fileId=$fileId, hash=$hash, size=$size, " +
                "contentType='$contentType', isPublic=$isPublic, isBackup=$isBackup, offlineState=$offlineState, " +
                "isFavorite=$isFavorite, audioTitle=$audioTitle, audioArtist=$audioArtist, audioAlbum=$audioAlbum, " +
                "audioGenre=$audioGenre, trackNumber=$trackNumber, createdDate=$createdDate, " +
                "lastModifiedDate=$lastModifiedDate)"
    }

    companion object {

        /**
         * Java serialization matches this value against stored instances, so changing it makes
         * previously serialized objects fail to deserialize.
         */
        private const val serialVersionUID: Long = 6740981451732038623L
        const val UNSET: Long = -1
    }
}
