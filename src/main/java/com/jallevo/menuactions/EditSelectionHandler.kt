/*
 * Handles the edit menu click for a selection: logs it, with the lone entry when exactly one is
 * selected, and starts the host's edit flow without an id.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.CloudEntrySelection

private class EditSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as CloudEntrySelection<*>?
        logFileAction("edit", entry = selection?.singleOrNull(), host = host)
        host.startEditAction()
        return true
    }
}

/** The click listener of the menu action, for [editSelection]. */
internal fun editSelectionClickListener(host: Fragment): (Any?) -> Boolean = EditSelectionHandler(host)
