/*
 * Declares how test or placeholder file and folder Metadata is built, with defaults for every
 * field but the id. The companion object forwards every call to DefaultCloudEntryFactory, so
 * callers can write CloudEntryFactory.file(...) or use DEFAULT.
 */
package com.jallevo.database

import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.Metadata
import com.jallevo.file.OfflineAccessState
import java.util.Date

interface CloudEntryFactory {
    /**
     * The default filename is the current time in milliseconds as hex, so 255 gives "ff". The
     * default contentType is "text/html" only when the id passes CloudEntryUtils.isFileId, and
     * null otherwise.
     */
    fun file(
            id: String,
            filename: String = System.currentTimeMillis().toString(16),
            dateCreated: Date = Date(),
            dateModified: Date = dateCreated,
            parentFolderId: Long = -1L,
            contentType: String? = if (CloudEntryUtils.isFileId(id)) "text/html" else null,
            category: Int = 0,
            fileHash: Long = 0,
            offlineAccessState: OfflineAccessState = OfflineAccessState.NOT_AVAILABLE,
            fileSize: Long = -1,
            isMine: Boolean = true,
            isShared: Boolean = false
    ): Metadata

    /**
     * Unlike file, the default parent id is 0 rather than -1. The optional builder runs with a
     * CloudEntryFactory receiver, so nested entries can be created inside it.
     */
    fun folder(
            id: String,
            filename: String = System.currentTimeMillis().toString(16),
            dateCreated: Date = Date(),
            dateModified: Date = dateCreated,
            parentFolderId: Long = 0L,
            offlineAccessState: OfflineAccessState = OfflineAccessState.NOT_AVAILABLE,
            isMine: Boolean = true,
            isShared: Boolean = false,
            builder: (CloudEntryFactory.() -> Unit)? = null
    ): Metadata

    companion object : CloudEntryFactory by DefaultCloudEntryFactory {
        val DEFAULT: CloudEntryFactory
            get() = this
    }
}
