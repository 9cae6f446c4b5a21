/*
 * Logs remove_from_favourites for the first selected entry, then asks the host to remove the
 * favourites matched by a rule over the selected ids.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.ui.selection.CloudEntrySelection
import java.util.LinkedHashSet

class RemoveFromFavouritesSelectionMenuActionOnClick(
        private val host: Fragment
) : Function1<CloudEntrySelection<*>?, Boolean> {

    override fun invoke(selection: CloudEntrySelection<*>?): Boolean {
        logFileAction("remove_from_favourites", fileEntry = selection?.firstOrNull(), host = host)

        val rule = FileDataSetRule.create().apply {
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
            // A null selection gives an empty id set, and unlike the single-entry handler the
            // action still starts. LinkedHashSet keeps the order and drops duplicate ids.
            filters.add(WithId(selection?.mapTo(LinkedHashSet()) { it.id } ?: emptySet()))
        }.build()
        host.startRemoveFromFavouritesAction(rule)
        return true
    }
}
