/*
 * Handles the create_upload_link menu click for a selection: it casts and logs the selection,
 * naming the entry when exactly one is chosen, then starts the host's file-request flow, which
 * receives no argument.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.Selection
import com.jallevo.file.CloudEntry

private class FileRequestSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as Selection<out CloudEntry>?
        logFileAction("create_upload_link", entry = selection?.singleOrNull(), host = host)
        host.startCreateFileRequestAction()
        return true
    }
}

/** The click listener of the menu action, for [fileRequestSelection]. */
internal fun fileRequestSelectionClickListener(host: Fragment): (Any?) -> Boolean = FileRequestSelectionHandler(host)
