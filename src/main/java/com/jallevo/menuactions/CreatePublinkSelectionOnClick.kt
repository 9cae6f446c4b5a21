package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.CloudEntrySelection

/**
 * A click handler for the create publink selection menu action. Will start the create publink action.
 * @param host The fragment to host the action.
 */
internal class CreatePublinkSelectionOnClick(private val host: Fragment) : (CloudEntrySelection<*>?) -> Boolean {

    override fun invoke(selection: CloudEntrySelection<*>?): Boolean {
        logFileAction("create_download_link", entry = selection?.first(), host = host)
        // Unlike the single-entry handler, no id is passed here. The selection is only read for
        // logging.
        host.startCreatePublinkAction()
        return true
    }

}
