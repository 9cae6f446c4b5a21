/*
 * Logs remove_offline_access for the first selected entry and asks the host to turn off offline
 * access, with a prompt unless the selection holds only files.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry
import com.jallevo.ui.selection.OfflineAccessSelection

class RemoveOfflineAccessSelectionMenuActionOnClick(
        private val host: Fragment
) : Function1<OfflineAccessSelection<*>?, Boolean> {

    override fun invoke(selection: OfflineAccessSelection<*>?): Boolean {
        logFileAction("remove_offline_access", fileEntry = selection?.firstOrNull(), host = host)
        // With only files, isFolderAction is false and no prompt is shown. A null selection falls
        // back to false, so isFolderAction becomes true.
        val isFolderAction = !(selection?.isOnlyFiles ?: false)
        host.startChangeOfflineAccessAction(offline = false,
                showPrompt = isFolderAction)
        return true
    }
}
