package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.ShareableCloudEntry

/**
 * A click handler for the copy menu action. Will start the copy action.
 * @param host The fragment to host the action.
 */
internal class CopyOnClick(private val host: Fragment) : (ShareableCloudEntry?) -> Boolean {

    override fun invoke(entry: ShareableCloudEntry?): Boolean {
        logFileAction("copy", entry = entry, host = host)
        // The entry is only logged. The copy action takes no argument and starts even for null.
        host.startCopyAction()
        return true
    }

}
