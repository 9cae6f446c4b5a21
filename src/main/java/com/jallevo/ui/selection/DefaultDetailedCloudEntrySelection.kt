/*
 * Stacks three selection layers into one DetailedCloudEntrySelection. This object wraps a
 * DefaultOfflineAccessSelection, which wraps a DefaultBackupSelection, which wraps a
 * DefaultShareableCloudEntrySelection. Each query goes to the layer that keeps the matching
 * counts. The private delegateAs* helpers reach that layer by unwrapping delegate() once per
 * level, so they hard-code this nesting order.
 */
package com.jallevo.ui.selection

import com.jallevo.file.DetailedCloudEntry

class DefaultDetailedCloudEntrySelection<T : DetailedCloudEntry> :
    DetailedCloudEntrySelection<T>,
    ForwardingSelection<T>(
        DefaultOfflineAccessSelection(
            DefaultBackupSelection(DefaultShareableCloudEntrySelection()),
        ),
    ) {

    /**
     * Goes two levels down: delegate() is the offline-access layer, and its own delegate() is the
     * backup layer.
     */
    private fun delegateAsBackup(): BackupSelection<T> {
        return (delegate() as ForwardingSelection<T>).delegate() as BackupSelection<T>
    }

    private fun delegateAsOfflineAccess(): OfflineAccessSelection<T> {
        return delegate() as OfflineAccessSelection<T>
    }

    /**
     * Goes three levels down to the innermost, shareable layer. If the constructor nesting is
     * reordered, these casts throw ClassCastException.
     */
    private fun delegateAsShareable(): ShareableCloudEntrySelection<T> {
        return ((delegate() as ForwardingSelection<T>).delegate() as
                ForwardingSelection<T>)
            .delegate() as ShareableCloudEntrySelection<T>
    }

    override fun canCreate(): Boolean {
        return delegateAsShareable().canCreate()
    }

    override fun canDelete(): Boolean {
        return delegateAsShareable().canDelete()
    }

    override fun canManage(): Boolean {
        return delegateAsShareable().canManage()
    }

    override fun canModify(): Boolean {
        return delegateAsShareable().canModify()
    }

    override fun canRead(): Boolean {
        return delegateAsShareable().canRead()
    }

    override fun hasBackupDevice(): Boolean {
        return delegateAsBackup().hasBackupDevice()
    }

    override fun hasBackupDevicesRoot(): Boolean {
        return delegateAsBackup().hasBackupDevicesRoot()
    }

    override fun hasBackupEntries(): Boolean {
        return delegateAsBackup().hasBackupEntries()
    }

    override fun hasBackupRoot(): Boolean {
        return delegateAsBackup().hasBackupRoot()
    }

    /**
     * Mount queries go to the shareable layer, the only one of the three that counts mounts.
     */
    override fun hasMounts(): Boolean {
        return delegateAsShareable().hasMounts()
    }

    /**
     * The generic CloudEntry queries go to the outermost wrapped layer, which passes them on to
     * its own delegate().
     */
    override fun isEncrypted(): Boolean {
        return delegateAsOfflineAccess().isEncrypted()
    }

    override fun isFromCategory(category: Int): Boolean {
        return delegateAsOfflineAccess().isFromCategory(category)
    }

    override fun isMountsOnly(): Boolean {
        return delegateAsShareable().isMountsOnly()
    }

    /**
     * Answered by the offline-access layer, whose count covers the whole selection.
     */
    override fun isOfflineAccessible(): Boolean {
        return delegateAsOfflineAccess().isOfflineAccessible()
    }

    override fun isOnlyFiles(): Boolean {
        return delegateAsOfflineAccess().isOnlyFiles()
    }

    override fun isOnlyFolders(): Boolean {
        return delegateAsOfflineAccess().isOnlyFolders()
    }

    override fun isPlaintext(): Boolean {
        return delegateAsOfflineAccess().isPlaintext()
    }

    override fun isPublicOnly(): Boolean {
        return delegateAsOfflineAccess().isPublicOnly()
    }

    override fun isPublicRoot(): Boolean {
        return delegateAsOfflineAccess().isPublicRoot()
    }
}
