/*
 * Click handler that logs play_media for one entry and, when the entry is non-null, asks the host
 * fragment to play audio from a data set narrowed to that entry.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.DetailedCloudEntry

class PlayMenuActionOnClick(
        private val host: Fragment
) : Function1<DetailedCloudEntry?, Boolean> {

    override fun invoke(entry: DetailedCloudEntry?): Boolean {
        logFileAction("play_media", fileEntry = entry, host = host)
        // A null entry is still logged but starts nothing; the handler returns true either way.
        entry?.let { fileEntry ->
            val rule = FileDataSetRule.create().apply {
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
                filters.add(FileCategoryFilter(3))
                // WithId limits the rule to this entry's id, so only it can pass all four filters.
                filters.add(WithId(setOf(fileEntry.id)))
            }.build()

            host.startPlayAudioFilesAction(rule, fileEntry.id, true)
        }

        return true
    }
}
