package com.jallevo.ui.files

import com.jallevo.file.ShareableCloudEntry

/**
 * Kotlin form of NoBackupsFilter.java: Kotlin callers use the object by its name.
 */
object NoBackupsFilter : ItemPickFilter<ShareableCloudEntry> {
    override fun invoke(item: ShareableCloudEntry): Boolean = !item.asFolder().isBackupFolder

    /**
     * If an instance is deserialized, this returns the one object.
     */
    private fun readResolve(): Any = NoBackupsFilter
}
