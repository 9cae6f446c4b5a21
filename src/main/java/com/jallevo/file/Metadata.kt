/*
 * Holds one cloud entry, file or folder, as an immutable record that serves every entry, file,
 * folder and media interface it implements. When they are not passed, the default values of
 * isFolder, fileId and folderId are computed from id by CloudEntryUtils. Timestamps are stored in
 * seconds and turned into dates on access. asFile and asFolder check the kind and then return this
 * same object.
 */
package com.jallevo.file

import java.io.Serializable
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Object that represents a single FS entity.
 */
public data class Metadata(
    override val id: String,
    override val name: String,
    val createdTimestamp: Long = 0,
    val modifiedTimestamp: Long = 0,
    override val isFolder: Boolean = com.jallevo.file.CloudEntryUtils.isFolderId(id),
    override val parentFolderId: Long = -1,
    override val hasThumb: Boolean = false,
    override val canCreate: Boolean = true,
    override val canRead: Boolean = true,
    override val canManage: Boolean = true,
    override val canDelete: Boolean = true,
    override val canModify: Boolean = true,
    override val isMine: Boolean = false,
    override val fileId: Long = if (com.jallevo.file.CloudEntryUtils.isFileId(id)) com.jallevo.file.CloudEntryUtils.getAsFileId(id) else -1,
    override val folderId: Long = if (com.jallevo.file.CloudEntryUtils.isFolderId(id)) com.jallevo.file.CloudEntryUtils.getAsFolderId(id) else -1,
    override val ownerId: Long = -1,
    override val hash: Long = -1,
    override val category: Int = 0,
    override val isShared: Boolean = false,
    override val size: Long = -1,
    override val height: Int = -1,
    override val width: Int = -1,
    override val contentType: String? = null,
    override val iconId: Int = 0,
    val deletedFileId: Long = -1,
    override val isEncrypted: Boolean = false,
    override val children: List<Metadata>? = null,
    override val audioArtist: String? = null,
    override val audioAlbum: String? = null,
    override val audioGenre: String? = null,
    override val audioTitle: String? = null,
    override val trackNumber: Int? = null,
    override val rotate: Int = 0,
    override val fps: Double? = null,
    val mediaDuration: Double? = null,
    override val videoCodec: String? = null,
    override val videoBitRate: Int? = null,
    override val audioSampleRate: Int? = null,
    override val audioCodec: String? = null,
    override val audioBitRate: Int? = null,
    val taken: Long = 0,
    override val offlineState: OfflineAccessState = OfflineAccessState.NOT_AVAILABLE,
    override val isFavorite: Boolean = false,
    override val isMount: Boolean = false,
    override val isPublic: Boolean = false,
    override val isPublicRoot: Boolean = false,
    override val isBackupDevicesRoot: Boolean = false,
    override val isBackupDevice: Boolean = false,
    override val isBackupRoot: Boolean = false,
    override val isBackup: Boolean = false
) : CloudEntry, ShareableCloudEntry, DetailedCloudEntry, AudioRemoteFile, VideoRemoteFile, ImageRemoteFile,
        RemoteFile, RemoteFolder, Serializable {

    // Derived from the raw values on each access, so only the raw timestamp is written.
    override val createdDate: Date
        get() = Date(TimeUnit.SECONDS.toMillis(createdTimestamp))
    // Seconds become milliseconds before wrapping, so a modifiedTimestamp of 1_500 gives a Date at
    // 1_500_000 ms after the epoch.
    override val lastModifiedDate: Date
        get() = Date(TimeUnit.SECONDS.toMillis(modifiedTimestamp))
    // Null whenever mediaDuration is null.
    override val duration: Duration?
        get() =
            mediaDuration?.let {
                // toLong drops the fraction, so a mediaDuration of 12.9 gives a 12 second
                // Duration.
                Duration.ofSeconds(it.toLong())
            }

    override fun asFile(): RemoteFile {
        // check throws IllegalStateException with this message when the entry is a folder.
        check(isFile) {
            "Not a file."
        }
        return this
    }

    // Because isFile is the inverse of isFolder, exactly one of asFile and asFolder succeeds for
    // any instance.
    override fun asFolder(): RemoteFolder {
        check(isFolder) {
            "Not a folder."
        }
        return this
    }

    override val isFile: Boolean
        get() = !isFolder

    // Only id is hashed, while the generated equals still compares every property. Equal instances
    // share an id, so the hash contract holds, but entries with the same id and different fields
    // share a hash and stay unequal.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Only four fields are printed, so children and the media fields never appear in logs.
    override fun toString(): String {
        return "Metadata(" +
                "id='$id', " +
                "name='$name', " +
                "category=$category, " +
                "hash=$hash" +
                ")"
    }
}
