package com.jallevo.file

import java.util.Date

/**
 * A single entry of the cloud file system: either a [RemoteFile] or a [RemoteFolder].
 */
interface CloudEntry {

    val id: String

    val name: String

    val lastModifiedDate: Date

    val createdDate: Date

    val parentFolderId: Long

    val isFile: Boolean

    val isFolder: Boolean

    val isEncrypted: Boolean

    val isPublic: Boolean

    val isBackup: Boolean

    /**
     * One of the RemoteFile file type and icon type values.
     */
    val iconId: Int

    fun asFile(): RemoteFile

    fun asFolder(): RemoteFolder
}
