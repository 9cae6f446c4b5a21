package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry

/**
 * A click handler for the grant offline access menu action. Will start the change offline access action.
 * @param host The fragment to host the action.
 */
internal class GrantOfflineAccessOnClick(private val host: Fragment) : (CloudEntry?) -> Boolean {

    override fun invoke(entry: CloudEntry?): Boolean {
        // The entry is logged even when it is null, but only a non-null entry starts the action.
        logFileAction("grant_offline_access", entry = entry, host = host)
        if (entry != null) {
            host.startChangeOfflineAccessAction(
                cloudEntryId = entry.id,
                offline = true,
                showPrompt = entry.isFolder
            )
        }
        // Returns true whether or not an action was started.
        return true
    }

}
