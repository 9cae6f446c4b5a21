/*
 * Finds the target entry's index among the loaded paging items and scrolls the pager there; the
 * shared hasSeeked flag turns later calls into no-ops once a seek has succeeded.
 */
package com.jallevo.ui.files.favourites

import com.jallevo.file.DetailedCloudEntry

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import kotlin.Lazy
import androidx.paging.compose.LazyPagingItems

// Moves the pager once to the page of the target entry, then marks the seek as done.
internal suspend fun scrollToTargetEntry(
    pagingItems: LazyPagingItems<DetailedCloudEntry>,
    pagerState: PagerState,
    hasSeeked: MutableState<Boolean>,
    targetEntryId: Lazy<String>
) {
    if (hasSeeked.value) {
        return
    }

    pagingItems.itemSnapshotList.let { list ->
        list.indexOfFirst { entry: DetailedCloudEntry? -> entry?.id == targetEntryId.value }
    }.let { targetIndex ->
        if (targetIndex >= 0) {
            if (targetIndex != pagerState.currentPage) {
                pagerState.scrollToPage(targetIndex)
            }
            hasSeeked.value = true
        }
    }
}
