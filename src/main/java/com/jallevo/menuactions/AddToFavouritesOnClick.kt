package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.DetailedCloudEntry

/**
 * A click handler for the add to favourites menu action. Will start the add to favourites action.
 * @param host The fragment to host the action.
 */
internal class AddToFavouritesOnClick(private val host: Fragment) : (DetailedCloudEntry?) -> Boolean {

    override fun invoke(entry: DetailedCloudEntry?): Boolean {
        logFileAction("add_to_favourites", entry = entry, host = host)
        // A null entry is logged but starts nothing.
        entry?.let {
            // The rule narrows the data set to non-encrypted files that carry this entry's id.
            val rule = FileDataSetRule.create().apply {
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
                filters.add(WithId(it.id))
            }.build()
            host.startAddToFavouritesAction(rule)
        }
        return true
    }

}
