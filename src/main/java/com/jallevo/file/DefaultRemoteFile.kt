/*
 * Holds a remote file's metadata as a serializable data class. The modified, created and icon
 * fields back lastModifiedDate, createdDate and iconId. The Date objects are returned as held, so
 * changing one changes the file. Equality and copy() cover every constructor field.
 */
package com.jallevo.file

import java.io.Serializable
import java.util.Date

/**
 * A [RemoteFile] read from the file store or built after an upload.
 */
data class DefaultRemoteFile(
    override val id: String,
    override val name: String,
    val modified: Date,
    val created: Date,
    override val parentFolderId: Long,
    override val isEncrypted: Boolean = false,
    override val isPublic: Boolean = false,
    override val isBackup: Boolean = false,
    override val fileId: Long,
    override val category: Int,
    override val contentType: String?,
    override val size: Long,
    override val hash: Long,
    val icon: Int,
    override val hasThumb: Boolean = false,
    val isDeviceBackup: Boolean = false
) : RemoteFile, Serializable {

    override val lastModifiedDate: Date
        get() = modified

    override val createdDate: Date
        get() = created

    override val iconId: Int
        get() = icon
}
