package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.ShareableCloudEntrySelection

/**
 * A click handler for the copy selection menu action. Will start the copy action.
 * @param host The fragment to host the action.
 */
internal class CopySelectionOnClick(private val host: Fragment) : (ShareableCloudEntrySelection<*>?) -> Boolean {

    override fun invoke(selection: ShareableCloudEntrySelection<*>?): Boolean {
        logFileAction("copy", entry = selection?.first(), host = host)
        // The selection is only read to log its first entry. The copy action starts with no
        // argument.
        host.startCopyAction()
        return true
    }

}
