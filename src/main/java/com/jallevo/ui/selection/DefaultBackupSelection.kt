/*
 * Keeps running counts of selected entries that are backup devices, backup device roots, backup
 * roots or backup entries, so each has* check compares one count with selectionCount(). onChange
 * moves the matching counts, onClear zeroes them, and the other queries go to the wrapped
 * selection.
 */
package com.jallevo.ui.selection

import com.jallevo.file.CloudEntry

class DefaultBackupSelection<T : CloudEntry>(
    selection: Selection<T> = DefaultCloudEntrySelection(),
) :
    ObservableSelection<T>(selection),
    BackupSelection<T> {
    private var isBackupDeviceCount = 0
    private var isBackupDeviceRootCount = 0
    private var isBackupEntryCount = 0
    private var isBackupRootCount = 0

    override fun onChange(entry: T, selected: Boolean) {
        // The direction is +1 on select and -1 on deselect, so selecting and then deselecting the
        // same entry leaves every count where it was.
        val direction = if (selected) 1 else -1
        // The three folder flags are read only through asFolder(), so a non-folder entry can move
        // only isBackupEntryCount.
        if (entry.isFolder) {
            val folder = entry.asFolder()
            isBackupDeviceRootCount += if (folder.isBackupDevicesRoot) direction else 0
            isBackupDeviceCount += if (folder.isBackupDevice) direction else 0
            isBackupRootCount += if (folder.isBackupRoot) direction else 0
        }
        isBackupEntryCount += if (entry.isBackup) direction else 0
    }

    override fun onClear() {
        isBackupDeviceCount = 0
        isBackupDeviceRootCount = 0
        isBackupRootCount = 0
        isBackupEntryCount = 0
    }

    override fun hasBackupDevice(): Boolean {
        // True only when every selected entry matches. For example, 3 selected with a count of 3
        // gives true, and a count of 2 gives false. The isEmpty() guard makes an empty selection
        // false even though 0 == 0.
        return !isEmpty() && selectionCount() == isBackupDeviceCount
    }

    override fun hasBackupDevicesRoot(): Boolean {
        return !isEmpty() && selectionCount() == isBackupDeviceRootCount
    }

    override fun hasBackupEntries(): Boolean {
        return !isEmpty() && selectionCount() == isBackupEntryCount
    }

    override fun hasBackupRoot(): Boolean {
        return !isEmpty() && selectionCount() == isBackupRootCount
    }

    /**
     * The cast throws ClassCastException if the wrapped selection is not a CloudEntrySelection.
     */
    override fun isEncrypted(): Boolean {
        return (delegate() as CloudEntrySelection<T>).isEncrypted()
    }

    override fun isFromCategory(category: Int): Boolean {
        return (delegate() as CloudEntrySelection<T>).isFromCategory(category)
    }

    override fun isOnlyFiles(): Boolean {
        return (delegate() as CloudEntrySelection<T>).isOnlyFiles()
    }

    override fun isOnlyFolders(): Boolean {
        return (delegate() as CloudEntrySelection<T>).isOnlyFolders()
    }

    override fun isPlaintext(): Boolean {
        return (delegate() as CloudEntrySelection<T>).isPlaintext()
    }

    override fun isPublicOnly(): Boolean {
        return (delegate() as CloudEntrySelection<T>).isPublicOnly()
    }

    override fun isPublicRoot(): Boolean {
        return (delegate() as CloudEntrySelection<T>).isPublicRoot()
    }
}
