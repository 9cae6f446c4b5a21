package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry

/**
 * A click handler for the add to home menu action. Will start the add to home action.
 * @param host The fragment to host the action.
 */
internal class AddToHomeOnClick(private val host: Fragment) : (CloudEntry?) -> Boolean {

    override fun invoke(entry: CloudEntry?): Boolean {
        logFileAction("add_to_home", entry = entry, host = host)
        // The entry is only logged. The action takes no entry argument and starts even for null.
        host.startAddToHomeAction()
        return true
    }
}
