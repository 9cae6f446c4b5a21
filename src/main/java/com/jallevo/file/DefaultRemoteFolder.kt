/*
 * Holds a remote folder's metadata as a serializable data class. The modified and created fields
 * back the two date members, and isDeviceBackupRoot and isDeviceBackup back isBackupDevicesRoot
 * and isBackupDevice. Java serialization also writes children, so a loaded list must hold
 * serializable entries or writing fails. Equality also compares children.
 */
package com.jallevo.file

import java.io.Serializable
import java.util.Date

/**
 * A [RemoteFolder] read from the file store; children is null unless they were loaded with it.
 */
data class DefaultRemoteFolder(
    override val id: String,
    override val name: String,
    val modified: Date,
    val created: Date,
    override val parentFolderId: Long,
    override val isEncrypted: Boolean = false,
    override val isPublic: Boolean = false,
    override val isBackup: Boolean = false,
    override val folderId: Long,
    override val children: List<CloudEntry>? = null,
    override val isPublicRoot: Boolean = false,
    val isDeviceBackupRoot: Boolean = false,
    val isDeviceBackup: Boolean = false,
    override val isBackupRoot: Boolean = false
) : RemoteFolder, Serializable {

    override val lastModifiedDate: Date
        get() = modified

    override val createdDate: Date
        get() = created

    override val isBackupDevicesRoot: Boolean
        get() = isDeviceBackupRoot

    override val isBackupDevice: Boolean
        get() = isDeviceBackup
}
