/*
 * Counts how many selected entries are available offline, so isOfflineAccessible() can tell
 * whether the whole selection is by comparing that count with selectionCount(). The other
 * CloudEntry queries go to the wrapped selection.
 */
package com.jallevo.ui.selection

import com.jallevo.file.CloudEntry
import com.jallevo.file.OfflineAccessible

class DefaultOfflineAccessSelection<T>(
    selections: Selection<T> = DefaultCloudEntrySelection(),
) :
    ObservableSelection<T>(selections),
    OfflineAccessSelection<T> where
T : CloudEntry,
T : OfflineAccessible {
    private var isOfflineAccessible = 0

    // Deselecting subtracts exactly what selecting added. The count stays equal to the number of
    // selected entries with availableOffline set, as long as that flag does not change while an
    // entry is selected.
    override fun onChange(entry: T, selected: Boolean) {
        if (selected) {
            isOfflineAccessible += if (entry.availableOffline) 1 else 0
        } else {
            isOfflineAccessible -= if (entry.availableOffline) 1 else 0
        }
    }

    override fun onClear() {
        isOfflineAccessible = 0
    }

    override fun isOfflineAccessible(): Boolean {
        // The selectionCount() > 0 guard makes an empty selection false. For example, 4 selected
        // with 4 offline gives true, and 3 offline gives false.
        return selectionCount() > 0 && isOfflineAccessible == selectionCount()
    }

    override fun isEncrypted(): Boolean {
        return delegateAsCloudEntrySelection().isEncrypted()
    }

    // Throws ClassCastException if the wrapped selection does not implement CloudEntrySelection.
    private fun delegateAsCloudEntrySelection(): CloudEntrySelection<T> {
        return delegate() as CloudEntrySelection<T>
    }

    override fun isFromCategory(category: Int): Boolean {
        return delegateAsCloudEntrySelection().isFromCategory(category)
    }

    override fun isOnlyFiles(): Boolean {
        return delegateAsCloudEntrySelection().isOnlyFiles()
    }

    override fun isOnlyFolders(): Boolean {
        return delegateAsCloudEntrySelection().isOnlyFolders()
    }

    override fun isPlaintext(): Boolean {
        return delegateAsCloudEntrySelection().isPlaintext()
    }

    override fun isPublicOnly(): Boolean {
        return delegateAsCloudEntrySelection().isPublicOnly()
    }

    override fun isPublicRoot(): Boolean {
        return delegateAsCloudEntrySelection().isPublicRoot()
    }
}
