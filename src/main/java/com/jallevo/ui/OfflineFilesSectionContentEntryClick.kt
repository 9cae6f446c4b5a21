/*
 * Adapts a one-argument entry click to the two-argument delegate, pairing the entry with the data
 * set's rule.
 */
package com.jallevo.ui

import androidx.compose.runtime.State as ComposeState
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.State

// Forwards a click on the entry together with the loaded rule, without its limit.
internal class OfflineFilesSectionContentEntryClick(
    val entry: DetailedCloudEntry,
    val fileDataSetState: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>,
    val currentOnEntryClickDelegate: ComposeState<(DetailedCloudEntry, FileDataSetRule) -> Unit>,
) : (DetailedCloudEntry) -> Unit {
    /**
     * Ignores the clicked argument; the constructor's entry is reported instead.
     */
    override fun invoke(clicked: DetailedCloudEntry) {
        // Read at click time, so the newest delegate held in Compose state is used.
        val function2 = currentOnEntryClickDelegate.value
        val entry = this.entry
        // Throws ClassCastException unless the data set state is Loaded.
        val rule = (fileDataSetState as State.Loaded).value.rule.newBuilder()
            .apply { setLimit(null) }
            .build()
        function2.invoke(entry, rule)
    }
}
