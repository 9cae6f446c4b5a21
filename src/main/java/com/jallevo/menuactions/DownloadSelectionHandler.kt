/*
 * Handles the download menu click for a selection: logs it, naming the lone entry when there is
 * exactly one, then starts the host's download flow with no explicit id.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.CloudEntrySelection

private class DownloadSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as CloudEntrySelection<*>?
        logFileAction("download", entry = selection?.singleOrNull(), host = host)
        host.startDownloadAction()
        return true
    }
}

/** The click listener of the menu action, for [downloadSelection]. */
internal fun downloadSelectionClickListener(host: Fragment): (Any?) -> Boolean = DownloadSelectionHandler(host)
