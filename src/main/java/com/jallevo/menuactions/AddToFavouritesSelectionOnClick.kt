package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.ui.selection.CloudEntrySelection

/**
 * A click handler for the add to favourites selection menu action. Will start the add to favourites action.
 * @param host The fragment to host the action.
 */
internal class AddToFavouritesSelectionOnClick(private val host: Fragment) : (CloudEntrySelection<*>?) -> Boolean {

    override fun invoke(selection: CloudEntrySelection<*>?): Boolean {
        logFileAction("add_to_favourites", entry = selection?.first(), host = host)
        // Only entries that are not favourites yet are targeted.
        val entriesNotFavourite = (selection ?: emptySet()).asSequence()
                .filter(NotFavouriteFilter)
                .mapTo(mutableSetOf(), { it.id })
        // A null selection, or one where every entry is already a favourite, gives an empty id
        // set, yet the action still starts.
        val rule = FileDataSetRule.create().apply {
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
            // Example: five selected entries, two of them already favourites, give a set of three
            // ids.
            filters.add(WithId(entriesNotFavourite))
        }.build()

        host.startAddToFavouritesAction(rule)
        return true
    }
}
