/*
 * Logs an add-to-queue click on one entry, then builds a rule matching only that entry's id among
 * non-encrypted files of category 3 and passes it to the host's media queue action.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.DetailedCloudEntry

/**
 * A click handler for the add to queue menu action.
 * @param host The fragment to host the action.
 */
internal class AddToQueueOnClick(private val host: Fragment) : (DetailedCloudEntry?) -> Boolean {

    override fun invoke(entry: DetailedCloudEntry?): Boolean {
        logFileAction("add_to_queue", entry = entry, host = host)
        // With a null entry nothing starts, but the click is still reported as handled.
        entry?.let {
            val rule = FileDataSetRule.create().apply {
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
                filters.add(FileCategoryFilter(3))
                filters.add(WithId(setOf(entry.id)))
            }.build()
            host.startAddToMediaQueueAction(rule)
        }
        return true
    }
}
