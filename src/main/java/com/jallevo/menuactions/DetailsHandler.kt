/*
 * Handles the details menu click for one entry: logs it and opens the entry's details screen
 * through the navigation contract's intent.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry
import com.jallevo.ui.files.FileNavigationContract

private class DetailsHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(entry: Any?): Boolean {
        entry as CloudEntry?
        logFileAction("details", entry = entry, host = host)
        // A null entry is logged but opens nothing; the request carries the entry's id and
        // encryption flag.
        entry?.apply {
            host.startActivity(
                FileNavigationContract.createIntent(
                    host.requireContext(),
                    FileNavigationContract.Request.OpenEntryDetails(id, isEncrypted)
                )
            )
        }
        return true
    }
}

/** The click listener of the menu action, for [details]. */
internal fun detailsClickListener(host: Fragment): (Any?) -> Boolean = DetailsHandler(host)
