/*
 * Handles the export menu click for a selection: logs it, naming the entry only when exactly one
 * is selected, and starts an external SEND action without passing a file; the click is always
 * reported as handled.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.ui.selection.CloudEntrySelection

private class ExportSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as CloudEntrySelection<*>?
        logFileAction("export", entry = selection?.singleOrNull(), host = host)
        host.startExternalUseAction(ExternalUseAction.SEND)
        return true
    }
}

/** The click listener of the menu action, for [exportSelection]. */
internal fun exportSelectionClickListener(host: Fragment): (Any?) -> Boolean = ExportSelectionHandler(host)
