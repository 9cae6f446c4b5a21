/*
 * Handles an add-to-queue click on a multi-selection: logs it using the first selected entry,
 * builds a rule from the selected ids limited to non-encrypted category 3 files, and starts the
 * host's media queue action with it.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.ui.selection.CloudEntrySelection

/**
 * A click handler for the add to queue selection menu action.
 * @param host The fragment to host the action.
 */
internal class AddToQueueSelectionOnClick(private val host: Fragment) : (CloudEntrySelection<*>?) -> Boolean {

    override fun invoke(selection: CloudEntrySelection<*>?): Boolean {
        logFileAction("add_to_queue", entry = selection?.first(), host = host)
        val rule = FileDataSetRule.create().apply {
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
            filters.add(FileCategoryFilter(3))
            // A null selection gives an empty id set rather than skipping, so the action starts
            // regardless.
            filters.add(WithId(selection?.mapTo(mutableSetOf(), { it.id }) ?: emptySet()))
        }.build()
        host.startAddToMediaQueueAction(rule)
        return true
    }

}
