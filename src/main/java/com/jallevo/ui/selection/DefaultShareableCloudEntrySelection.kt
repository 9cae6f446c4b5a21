/*
 * Tracks, among the selected shareable entries, how many allow each permission and how many are
 * mounts. Each can* check then only compares one counter with selectionCount(). The wrapped
 * selection is a new DefaultCloudEntrySelection, and the generic CloudEntry queries go to it.
 */
package com.jallevo.ui.selection

import com.jallevo.file.ShareableCloudEntry

class DefaultShareableCloudEntrySelection<T : ShareableCloudEntry> :
    ObservableSelection<T>(DefaultCloudEntrySelection()),
    ShareableCloudEntrySelection<T> {
    private var canCreateCount = 0
    private var canDeleteCount = 0
    private var canManageCount = 0
    private var canModifyCount = 0
    private var canReadCount = 0
    private var isMountCount = 0

    override fun onChange(entry: T, selected: Boolean) {
        // The direction is +1 on select and -1 on deselect, so each counter equals the number of
        // matching selected entries as long as an entry's flags don't change while it is selected.
        val direction = if (selected) 1 else -1
        // An entry with isMine set counts toward all five permissions whatever its own can* flags
        // say. isMount is counted on its own.
        canReadCount += if (entry.isMine || entry.canRead) direction else 0
        canCreateCount += if (entry.isMine || entry.canCreate) direction else 0
        canModifyCount += if (entry.isMine || entry.canModify) direction else 0
        canDeleteCount += if (entry.isMine || entry.canDelete) direction else 0
        canManageCount += if (entry.isMine || entry.canManage) direction else 0
        isMountCount += if (entry.isMount) direction else 0
    }

    override fun onClear() {
        canReadCount = 0
        canCreateCount = 0
        canModifyCount = 0
        canDeleteCount = 0
        canManageCount = 0
        isMountCount = 0
    }

    override fun canCreate(): Boolean {
        // Every selected entry must allow the action. For example, 2 selected with canCreateCount
        // 1 gives false. The isEmpty() guard makes an empty selection false.
        return !isEmpty() && selectionCount() == canCreateCount
    }

    override fun canDelete(): Boolean {
        return !isEmpty() && selectionCount() == canDeleteCount
    }

    override fun canManage(): Boolean {
        return !isEmpty() && selectionCount() == canManageCount
    }

    override fun canModify(): Boolean {
        return !isEmpty() && selectionCount() == canModifyCount
    }

    override fun canRead(): Boolean {
        return !isEmpty() && selectionCount() == canReadCount
    }

    override fun hasMounts(): Boolean {
        // Unlike the can* checks, one mount anywhere in the selection is enough.
        return !isEmpty() && isMountCount > 0
    }

    override fun isEncrypted(): Boolean {
        return (delegate() as CloudEntrySelection<T>).isEncrypted()
    }

    override fun isFromCategory(category: Int): Boolean {
        return (delegate() as CloudEntrySelection<T>).isFromCategory(category)
    }

    override fun isMountsOnly(): Boolean {
        // True when every selected entry is a folder and a mount. On an empty selection both
        // counts are 0, so the result is whatever isOnlyFolders() returns.
        return isOnlyFolders() && selectionCount() == isMountCount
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
