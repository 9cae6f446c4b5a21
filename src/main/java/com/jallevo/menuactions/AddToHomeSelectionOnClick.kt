package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.CloudEntrySelection

/**
 * A click handler for the add to home selection menu action. Will start the add to home action.
 * @param host The fragment to host the action.
 */
internal class AddToHomeSelectionOnClick(private val host: Fragment) : (CloudEntrySelection<*>?) -> Boolean {

    override fun invoke(selection: CloudEntrySelection<*>?): Boolean {
        logFileAction("add_to_home", entry = selection?.first(), host = host)
        // The selection is only read to log its first entry. The action gets no selection
        // argument.
        host.startAddToHomeAction()
        return true
    }

}
