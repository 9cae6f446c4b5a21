package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.OfflineAccessSelection

/**
 * A click handler for the grant offline access selection menu action. Will start the change offline access action.
 * @param host The fragment to host the action.
 */
internal class GrantOfflineAccessSelectionOnClick(private val host: Fragment) : (OfflineAccessSelection<*>?) -> Boolean {

    override fun invoke(selection: OfflineAccessSelection<*>?): Boolean {
        logFileAction("grant_offline_access", entry = selection?.first(), host = host)
        // No entry id is passed. A null selection, or one that holds any folder, starts the action
        // with isFolder set to true.
        host.startChangeOfflineAccessAction(
            offline = true,
            showPrompt = !(selection?.isOnlyFiles ?: false)
        )
        return true
    }

}
