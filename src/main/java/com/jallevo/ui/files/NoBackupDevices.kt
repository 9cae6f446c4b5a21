package com.jallevo.ui.files

import com.jallevo.file.ShareableCloudEntry

/**
 * Kotlin form of NoBackupDevices.java: Kotlin callers use the object by its name.
 */
object NoBackupDevices : ItemPickFilter<ShareableCloudEntry> {
    override fun invoke(item: ShareableCloudEntry): Boolean = !item.asFolder().isBackupDevice

    /**
     * If an instance is deserialized, this returns the one object.
     */
    private fun readResolve(): Any = NoBackupDevices
}
