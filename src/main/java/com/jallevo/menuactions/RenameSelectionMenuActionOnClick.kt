/*
 * Logs rename for the first selected entry and starts a rename that is prefilled only when exactly
 * one entry is selected.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.selection.DetailedCloudEntrySelection

class RenameSelectionMenuActionOnClick(
        private val host: Fragment
) : Function1<DetailedCloudEntrySelection<*>?, Boolean> {

    override fun invoke(selection: DetailedCloudEntrySelection<*>?): Boolean {
        logFileAction("rename", fileEntry = selection?.firstOrNull(), host = host)
        // singleOrNull gives null for an empty selection or one with two or more entries, so the
        // rename then starts with "".
        host.startRenameAction(selection?.singleOrNull()?.name ?: "")
        return true
    }
}
