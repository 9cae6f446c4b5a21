package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.ui.selection.CloudEntrySelection

/**
 * A click handler for the add to playlist selection menu action. Will start the add to playlist action.
 * @param host The fragment to host the action.
 */
internal class AddToPlaylistSelectionOnClick(private val host: Fragment) : (CloudEntrySelection<*>?) -> Boolean {

    override fun invoke(selection: CloudEntrySelection<*>?): Boolean {
        logFileAction("add_to_playlist", entry = selection?.first(), host = host)
        // Uses the same filters as AddToQueueSelectionOnClick. Only the started action differs.
        val rule = FileDataSetRule.create().apply {
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
            filters.add(FileCategoryFilter(3))
            // A null selection maps to an empty id set. The rule is still built and the action
            // still starts.
            filters.add(WithId(selection?.mapTo(mutableSetOf(), { it.id }) ?: emptySet()))
        }.build()
        host.startAddToPlaylistAction(rule)
        return true
    }

}
