/*
 * Moves a pager to the page that holds a target entry in the paged results. A shared Compose flag
 * makes sure the move happens only once across calls.
 */
package com.jallevo.ui.files.search

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.paging.compose.LazyPagingItems
import com.jallevo.file.DetailedCloudEntry

internal class ScrollToTargetEntry(
    private val pagingItems: LazyPagingItems<DetailedCloudEntry>,
    private val pagerState: PagerState,
    private val hasSeekedDelegate: MutableState<Boolean>,
    private val targetEntryIdDelegate: Lazy<String>,
) {

    private var hasSeeked: Boolean by hasSeekedDelegate
    private val targetEntryId: String by targetEntryIdDelegate

    // Seeks the pager to the target entry once, as soon as it shows up in the loaded items.
    suspend operator fun invoke() {
        // The flag lives in the shared MutableState, so later calls return at once.
        if (hasSeeked) return
        // Only items that are already loaded are searched; unloaded positions are null
        // placeholders and never match the id.
        val entries = pagingItems.itemSnapshotList
        val entryId = targetEntryId
        val foundIndex = entries.indexOfFirst { entry ->
            entry?.id == entryId
        }
        // If the entry is not loaded yet, the flag stays false, so a later call tries again.
        if (foundIndex >= 0) {
            // When the pager is already on that page, no animation runs, but the flag is still
            // set.
            if (foundIndex != pagerState.currentPage) {
                pagerState.animateScrollToPage(foundIndex)
            }
            hasSeeked = true
        }
    }

}
