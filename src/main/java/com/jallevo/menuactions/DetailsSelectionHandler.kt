/*
 * Handles the details menu click for a selection: logs it and opens the details screen only when
 * the selection holds exactly one entry.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.selection.Selection
import com.jallevo.file.CloudEntry

private class DetailsSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as Selection<out CloudEntry>?
        logFileAction("details", entry = selection?.singleOrNull(), host = host)
        // singleOrNull yields null for both an empty and a multi-entry selection, so, for example,
        // two selected entries open nothing, yet the click still counts as handled.
        selection?.selection?.let { iterable ->
            iterable.singleOrNull()?.let {
                host.startActivity(
                    FileNavigationContract.createIntent(
                        host.requireContext(),
                        FileNavigationContract.Request.OpenEntryDetails(it.id, it.isEncrypted),
                    ),
                )
            }
        }
        return true
    }
}

/** The click listener of the menu action, for [detailsSelection]. */
internal fun detailsSelectionClickListener(host: Fragment): (Any?) -> Boolean = DetailsSelectionHandler(host)
