/*
 * Describes an audio file in remote storage, adding optional album, artist, title, codec, rate,
 * duration, genre and track metadata to the RemoteFile, OfflineAccessible and Favorable contracts.
 * It fixes category and iconId to 3 and gives isEncrypted a default of false. The companion's
 * invoke operators let callers write AudioRemoteFile(...) and get a DefaultAudioFile, built either
 * from Metadata or from explicit fields. asAudioFile narrows a general RemoteFile to this type.
 */
package com.jallevo.file

import java.time.Duration

interface AudioRemoteFile : RemoteFile, OfflineAccessible, Favorable {

    /**
     * All audio metadata is nullable, so an implementation may leave any of it unset.
     */
    val audioAlbum: String?

    val audioArtist: String?

    val audioSampleRate: Int?

    val duration: Duration?

    val audioBitRate: Int?

    val audioGenre: String?

    val audioCodec: String?

    val audioTitle: String?

    val trackNumber: Int?

    // Audio files share the same category and icon identifier
    override val category: Int
        get() = 3

    override val iconId: Int
        get() = 3

    /**
     * A default getter that implementations may override; the factory below passes isEncrypted
     * through to DefaultAudioFile.
     */
    override val isEncrypted: Boolean
        get() = false

    companion object {

        operator fun invoke(metadata: Metadata): AudioRemoteFile = DefaultAudioFile(metadata)

        /**
         * Omitted ids and hash default to -1. Short parameter names such as album and bitRate map
         * onto the interface's audioAlbum and audioBitRate properties.
         */
        operator fun invoke(
            id: String,
            name: String,
            size: Long,
            created: Long,
            modified: Long,
            isFavorite: Boolean = false,
            hasThumb: Boolean = false,
            fileId: Long = -1,
            parentFolderId: Long = -1,
            hash: Long = -1,
            contentType: String,
            isEncrypted: Boolean = false,
            isShared: Boolean = false,
            offlineState: OfflineAccessState,
            isDeleted: Boolean = false,
            album: String? = null,
            artist: String? = null,
            codec: String? = null,
            title: String? = null,
            bitRate: Int? = null,
            duration: Duration? = null,
            sampleRate: Int? = null,
            genre: String? = null,
            trackNumber: Int? = null
        ): AudioRemoteFile {
            return DefaultAudioFile(
                id = id,
                name = name,
                size = size,
                created = created,
                modified = modified,
                isFavorite = isFavorite,
                hasThumb = hasThumb,
                fileId = fileId,
                parentFolderId = parentFolderId,
                hash = hash,
                contentType = contentType,
                isEncrypted = isEncrypted,
                isShared = isShared,
                offlineState = offlineState,
                isDeleted = isDeleted,
                audioAlbum = album,
                audioArtist = artist,
                audioCodec = codec,
                audioTitle = title,
                audioBitRate = bitRate,
                duration = duration,
                audioSampleRate = sampleRate,
                audioGenre = genre,
                trackNumber = trackNumber
            )
        }

        /**
         * A safe cast that returns null for a non-audio file instead of throwing. Because it is
         * declared in the companion, callers outside it must import
         * AudioRemoteFile.Companion.asAudioFile.
         */
        fun RemoteFile.asAudioFile(): AudioRemoteFile? = this as? AudioRemoteFile
    }
}
