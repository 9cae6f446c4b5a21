/*
 * Logs remove_from_favourites and, for a non-null entry, asks the host to remove that one entry
 * from favourites through a data set rule.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.DetailedCloudEntry

class RemoveFromFavouritesMenuActionOnClick(
        private val host: Fragment
) : Function1<DetailedCloudEntry?, Boolean> {

    override fun invoke(entry: DetailedCloudEntry?): Boolean {
        logFileAction("remove_from_favourites", fileEntry = entry, host = host)
        // For a null entry only the log call runs, and the handler returns true.
        entry?.let {
            val rule = FileDataSetRule.create().apply {
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
                // The rule matches only this entry's id among non-encrypted files.
                filters.add(WithId(entry.id))
            }.build()
            host.startRemoveFromFavouritesAction(rule)
        }
        return true
    }
}
