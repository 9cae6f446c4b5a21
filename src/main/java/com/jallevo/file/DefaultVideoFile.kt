/*
 * Immutable, serializable video file model, built either field by field or from a Metadata object.
 * Timestamps are held as epoch seconds and exposed as Dates. Equality and `toString` cover every
 * field except `isShared` and `isOfflineAvailable`, while the hash uses only `id`.
 */
package com.jallevo.file

import java.io.Serializable
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Default data model implementation.
 */
internal data class DefaultVideoFile(
        override val id: String,
        override val name: String,
        override val isEncrypted: Boolean = false,
        val created: Long = 0L,
        val modified: Long = 0L,
        override val parentFolderId: Long = UNSET.toLong(),
        override val hasThumb: Boolean = false,
        override val height: Int,
        override val width: Int,
        override val rotate: Int,
        override val fps: Double? = null,
        override val fileId: Long = UNSET.toLong(),
        override val hash: Long = UNSET.toLong(),
        override val size: Long = UNSET.toLong(),
        override val contentType: String,
        override val isPublic: Boolean = false,
        override val isBackup: Boolean = false,
        override val offlineState: OfflineAccessState,
        override val isFavorite: Boolean = false,
        override val duration: Duration? = null,
        override val videoCodec: String? = null,
        override val videoBitRate: Int? = null,
        override val audioSampleRate: Int? = null,
        override val audioCodec: String? = null,
        override val audioBitRate: Int? = null,
        val isShared: Boolean = false,
        val isOfflineAvailable: Boolean = false
) : VideoRemoteFile, Serializable {

    /**
     * Copies every field from Metadata except `isShared` and `isOfflineAvailable`, which keep
     * their false defaults. The `!!` on `contentType` throws a NullPointerException when the
     * metadata has no content type.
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
            rotate = metadata.rotate,
            fps = metadata.fps,
            fileId = metadata.fileId,
            hash = metadata.hash,
            size = metadata.size,
            contentType = metadata.contentType!!,
            isPublic = metadata.isPublic,
            isBackup = metadata.isBackup,
            offlineState = metadata.offlineState,
            isFavorite = metadata.isFavorite,
            duration = metadata.duration,
            videoCodec = metadata.videoCodec,
            videoBitRate = metadata.videoBitRate,
            audioSampleRate = metadata.audioSampleRate,
            audioCodec = metadata.audioCodec,
            audioBitRate = metadata.audioBitRate
    )

    /**
     * `created` is in seconds, so it is scaled to milliseconds for Date; for example, `created` =
     * 90 gives Date(90000). The default of 0 yields the epoch itself.
     */
    override val createdDate: Date
        get() = Date(TimeUnit.SECONDS.toMillis(created))

    /**
     * Same seconds-to-milliseconds conversion as `createdDate`, applied to `modified`.
     */
    override val lastModifiedDate: Date
        get() = Date(TimeUnit.SECONDS.toMillis(modified))

    /**
     * Two instances that differ only in `isShared` or `isOfflineAvailable` compare equal. The date
     * checks repeat what the `created` and `modified` checks already decide, since both dates are
     * derived from those fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultVideoFile) return false

        if (isEncrypted != other.isEncrypted) return false
        if (created != other.created) return false
        if (modified != other.modified) return false
        if (parentFolderId != other.parentFolderId) return false
        if (hasThumb != other.hasThumb) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (rotate != other.rotate) return false
        if (fps != other.fps) return false
        if (fileId != other.fileId) return false
        if (hash != other.hash) return false
        if (size != other.size) return false
        if (isPublic != other.isPublic) return false
        if (isBackup != other.isBackup) return false
        if (videoBitRate != other.videoBitRate) return false
        if (audioSampleRate != other.audioSampleRate) return false
        if (audioBitRate != other.audioBitRate) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (contentType != other.contentType) return false
        if (offlineState != other.offlineState) return false
        if (isFavorite != other.isFavorite) return false
        if (duration != other.duration) return false
        if (videoCodec != other.videoCodec) return false
        if (audioCodec != other.audioCodec) return false
        if (createdDate != other.createdDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false

        return true
    }

    /**
     * Hashing only `id` stays consistent with `equals`, because equal instances must share the
     * same id. Copies of one file that differ in other fields collide in hashed collections.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Like `equals`, this leaves out `isShared` and `isOfflineAvailable`.
     */
    override fun toString(): String {
        return "DefaultVideoFile(createdDate=$createdDate, id='$id', name='$name', isEncrypted=$isEncrypted, " +
                "created=$created, modified=$modified, parentFolderId=$parentFolderId, hasThumb=$hasThumb, " +
                "height=$height, width=$width, rotate=$rotate, fps=$fps, fileId=$fileId, hash=$hash, size=$size, " +
                "contentType='$contentType', isPublic=$isPublic, isBackup=$isBackup, offlineState=$offlineState, " +
                "isFavorite=$isFavorite, duration=$duration, videoCodec=$videoCodec, videoBitRate=$videoBitRate, " +
                "audioSampleRate=$audioSampleRate, audioCodec=$audioCodec, audioBitRate=$audioBitRate, " +
                "lastModifiedDate=$lastModifiedDate)"
    }

    internal companion object {
        /**
         * Marks `parentFolderId`, `fileId`, `hash` and `size` as not set when no value is
         * supplied.
         */
        const val UNSET = -1L
        /**
         * Fixed so that Java serialization does not derive an ID from the class shape. Changing it
         * makes already serialized instances fail to deserialize.
         */
        private const val serialVersionUID = -5706595073452779802L
    }
}
