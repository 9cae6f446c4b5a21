/*
 * Handles the share_folder menu click for a selection: it logs the selection with its lone entry
 * when exactly one is selected, then starts the host's invite flow, always reporting the click as
 * handled.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.DetailedCloudEntrySelection

private class InviteToFolderSelectionHandler(private val host: Fragment) :
    Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as DetailedCloudEntrySelection<*>?
        logFileAction("share_folder", entry = selection?.singleOrNull(), host = host)
        host.startInviteToFolderAction()
        return true
    }
}

/** The click listener of the menu action, for [inviteToFolderSelection]. */
internal fun inviteToFolderSelectionClickListener(host: Fragment): (Any?) -> Boolean = InviteToFolderSelectionHandler(host)
