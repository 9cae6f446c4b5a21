package com.jallevo.file

import java.time.Duration

/**
 * A [RemoteFile] that represents a video.
 *
 */
interface VideoRemoteFile : RemoteFile, OfflineAccessible, Favorable {

    /**
     * Total duration for this video.
     */
    val duration: Duration?

    /**
     * The codec used for encoding the audio tracks.
     */
    val audioCodec: String?

    /**
     * The audio bit rate in bits per seconds
     */
    val audioBitRate: Int?

    /**
     * The audio sample rate in Hz.
     */
    val audioSampleRate: Int?

    /**
     * The codec used for encoding the video.
     */
    val videoCodec: String?

    /**
     * The video bit rate in bits per seconds
     */
    val videoBitRate: Int?

    /**
     * The video width in pixels.
     */
    val width: Int

    /**
     * The video height in pixels.
     */
    val height: Int

    /**
     * The rotation of the video.
     */
    val rotate: Int

    /**
     * The frames per seconds ration of the video, eg. 23.976023975
     */
    val fps: Double?

    // Video file category
    override val category: Int
        get() = 2

    /**
     * Identifier for video file icons.
     * @see RemoteFile.iconId
     */
    override val iconId: Int
        get() = 2

    /**
     * These invoke operators let VideoRemoteFile(...) be called like a constructor, building a
     * DefaultVideoFile from either Metadata or explicit fields.
     */
    companion object {
        operator fun invoke(metadata: Metadata): VideoRemoteFile = DefaultVideoFile(metadata)

        /**
         * Creates a new file instance
         * @see RemoteFile
         */
        operator fun invoke(
            id: String,
            name: String,
            hasThumb: Boolean,
            created: Long,
            modified: Long,
            parentFolderId: Long,
            isFavorite: Boolean,
            width: Int,
            height: Int,
            rotate: Int,
            fps: Double? = null,
            fileId: Long = -1,
            hash: Long = -1,
            size: Long = -1,
            contentType: String,
            isPublic: Boolean = false,
            isShared: Boolean = false,
            offlineState: OfflineAccessState,
            isOfflineAvailable: Boolean = false,
            duration: Duration? = null,
            audioCodec: String? = null,
            audioBitRate: Int? = null,
            audioSampleRate: Int? = null,
            videoCodec: String? = null,
            videoBitRate: Int? = null
        ): VideoRemoteFile {
            // If not given, fileId, hash and size default to -1 and the codec, bit-rate,
            // sample-rate, fps and duration fields default to null. Duration is nullable here
            // although the duration property is not, so the nullable value goes to
            // DefaultVideoFile unchanged.
            return DefaultVideoFile(
                id = id,
                name = name,
                hasThumb = hasThumb,
                created = created,
                modified = modified,
                parentFolderId = parentFolderId,
                isFavorite = isFavorite,
                fileId = fileId,
                hash = hash,
                size = size,
                contentType = contentType,
                isPublic = isPublic,
                isShared = isShared,
                offlineState = offlineState,
                isOfflineAvailable = isOfflineAvailable,
                width = width,
                height = height,
                rotate = rotate,
                fps = fps,
                duration = duration,
                audioCodec = audioCodec,
                audioBitRate = audioBitRate,
                audioSampleRate = audioSampleRate,
                videoCodec = videoCodec,
                videoBitRate = videoBitRate
            )
        }

        /**
         * Returns this file as a [VideoRemoteFile], or `null` if it is not one.
         */
        fun RemoteFile.asVideoFile(): VideoRemoteFile? = this as? VideoRemoteFile
    }

}
