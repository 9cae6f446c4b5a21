/*
 * Handles the open_with menu click for a selection: logs it, naming the entry only when exactly
 * one is selected, and starts an external VIEW_WITH action without a file argument; any non-null
 * argument that is not a Selection makes the cast throw.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.ui.selection.Selection
import com.jallevo.file.CloudEntry

private class OpenWithSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as Selection<out CloudEntry>?
        logFileAction("open_with", entry = selection?.singleOrNull(), host = host)
        host.startExternalUseAction(ExternalUseAction.VIEW_WITH)
        return true
    }
}

/** The click listener of the menu action, for [openWithSelection]. */
internal fun openWithSelectionClickListener(host: Fragment): (Any?) -> Boolean = OpenWithSelectionHandler(host)
