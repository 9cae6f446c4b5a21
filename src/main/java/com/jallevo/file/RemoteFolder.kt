package com.jallevo.file

/**
 * A folder of the cloud file system.
 */
interface RemoteFolder : CloudEntry {

    val folderId: Long

    /**
     * Null when the children were not loaded with the folder.
     */
    val children: List<CloudEntry>?

    val isPublicRoot: Boolean

    val isBackupDevicesRoot: Boolean

    val isBackupDevice: Boolean

    val isBackupRoot: Boolean

    /**
     * True for the backup devices root, a backup device and a backup root folder.
     */
    val isBackupFolder: Boolean
        get() = isBackupDevicesRoot || isBackupDevice || isBackupRoot

    val isBackupEntry: Boolean
        get() = isBackupFolder

    override val iconId: Int
        get() = RemoteFile.FILE_TYPE_FOLDER

    override val isFile: Boolean
        get() = false

    override val isFolder: Boolean
        get() = true

    override fun asFolder(): RemoteFolder = this

    /**
     * Folders are never files, so callers must check isFile before calling this.
     */
    override fun asFile(): RemoteFile {
        throw IllegalStateException("Not a file.")
    }
}
