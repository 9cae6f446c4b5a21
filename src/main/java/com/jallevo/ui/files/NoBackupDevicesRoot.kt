package com.jallevo.ui.files

import com.jallevo.file.ShareableCloudEntry

/**
 * Kotlin form of NoBackupDevicesRoot.java: Kotlin callers use the object by its name.
 */
object NoBackupDevicesRoot : ItemPickFilter<ShareableCloudEntry> {
    override fun invoke(item: ShareableCloudEntry): Boolean = !item.asFolder().isBackupDevicesRoot

    /**
     * If an instance is deserialized, this returns the one object.
     */
    private fun readResolve(): Any = NoBackupDevicesRoot
}
