/*
 * Click handler that logs play_media using the first selected entry, then asks the host to play
 * audio over a rule that matches the selected ids.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.ui.selection.CloudEntrySelection
import java.util.LinkedHashSet

class PlaySelectionMenuActionOnClick(
    private val host: Fragment
) : Function1<CloudEntrySelection<*>?, Boolean> {

    override fun invoke(selection: CloudEntrySelection<*>?): Boolean {
        // Only the first entry of the selection is logged, not each of them.
        logFileAction("play_media", fileEntry = selection?.firstOrNull(), host = host)
        // A null selection skips playback, though the handler still returns true.
        selection?.let { selectedEntries ->
            val rule = FileDataSetRule.create().apply {
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
                filters.add(FileCategoryFilter(3))
                // LinkedHashSet keeps the ids in selection order and drops duplicate ids.
                filters.add(WithId(selectedEntries.mapTo(LinkedHashSet()) { it.id }))
            }.build()

            // Starts from the first selected entry's id, which is null when the selection is empty.
            host.startPlayAudioFilesAction(
                rule,
                selectedEntries.firstOrNull()?.id,
                true
            )
        }

        return true
    }
}
