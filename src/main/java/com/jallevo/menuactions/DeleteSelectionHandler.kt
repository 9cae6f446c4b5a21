/*
 * Handles the delete menu click for a selection: logs it, starts the host's delete flow, and
 * reports the click as handled.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.ShareableCloudEntrySelection
import com.jallevo.ui.selection.BackupSelection

private class DeleteSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as ShareableCloudEntrySelection<*>?
        logFileAction("delete", entry = selection?.singleOrNull(), host = host)
        selection?.apply {
            // The second cast throws unless the selection is also a BackupSelection; a null
            // selection skips the flow entirely.
            host.startDeleteAction(showPrompt = isPlaintext, notifyUser = (this as BackupSelection<*>).hasBackupEntries())
        }
        return true
    }
}

/** The click listener of the menu action, for [deleteSelection]. */
internal fun deleteSelectionClickListener(host: Fragment): (Any?) -> Boolean = DeleteSelectionHandler(host)
