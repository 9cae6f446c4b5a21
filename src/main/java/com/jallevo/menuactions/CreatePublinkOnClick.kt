package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry

/**
 * A click handler for the create publink menu action. Will start the create publink action.
 * @param host The fragment to host the action.
 */
internal class CreatePublinkOnClick(private val host: Fragment) : (CloudEntry?) -> Boolean {

    override fun invoke(entry: CloudEntry?): Boolean {
        logFileAction("share_link", entry = entry, host = host)
        // Only a non-null entry starts the action, with its id. A null entry is just logged.
        entry?.let {
            host.startCreatePublinkAction(it.id)
        }

        return true
    }

}
