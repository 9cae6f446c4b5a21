/*
 * Logs remove_offline_access and, for a non-null entry, turns off offline access for its id.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry

class RemoveOfflineAccessMenuActionOnClick(
    private val host: Fragment
) : Function1<CloudEntry?, Boolean> {

    override fun invoke(entry: CloudEntry?): Boolean {
        logFileAction("remove_offline_access", fileEntry = entry, host = host)
        // Passes false for offline and the entry's own isFolder flag.
        entry?.let { fileEntry ->
            host.startChangeOfflineAccessAction(fileEntry.id, false, fileEntry.isFolder)
        }
        return true
    }
}
