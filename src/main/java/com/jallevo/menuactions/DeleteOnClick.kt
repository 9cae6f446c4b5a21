package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry

/**
 * A click handler for the delete menu action. Will start the delete action.
 * @param host The fragment to host the action.
 */
internal class DeleteOnClick(private val host: Fragment) : (CloudEntry?) -> Boolean {

    override fun invoke(entry: CloudEntry?): Boolean {
        logFileAction("delete", entry = entry, host = host)
        entry?.let {
            // Encrypted entries get no trash hint. Backups, and folders that are backup entries,
            // are deleted forever.
            host.startDeleteAction(
                    showPrompt = !(it.isEncrypted),
                    notifyUser = it.isBackup || (it.isFolder && it.asFolder().isBackupEntry)
            )
        }
        return true
    }

}
