/*
 * Logs rename and, for a non-null entry, starts a rename prefilled with its name.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.ShareableCloudEntry

class RenameMenuActionOnClick(
        private val host: Fragment
) : Function1<ShareableCloudEntry?, Boolean> {

    override fun invoke(share: ShareableCloudEntry?): Boolean {
        logFileAction("rename", fileEntry = share, host = host)
        // With a null entry nothing is started, and the handler still returns true.
        share?.let { host.startRenameAction(it.name) }
        return true
    }
}
