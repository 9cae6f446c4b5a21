package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.DetailedCloudEntry

/**
 * A click handler for the add to playlist menu action. Will start the add to playlist action.
 * @param host The fragment to host the action.
 */
internal class AddToPlaylistOnClick(private val host: Fragment) : (DetailedCloudEntry?) -> Boolean {

    override fun invoke(entry: DetailedCloudEntry?): Boolean {
        logFileAction("add_to_playlist", entry = entry, host = host)
        // A null entry is logged and then ignored.
        entry?.let {
            // Uses the same filters as AddToQueueOnClick: files only, non-encrypted, category 3,
            // and a one-element id set holding this entry.
            val rule = FileDataSetRule.create().apply {
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
                filters.add(FileCategoryFilter(3))
                filters.add(WithId(setOf(entry.id)))
            }.build()
            host.startAddToPlaylistAction(rule)
        }
        return true
    }
}
