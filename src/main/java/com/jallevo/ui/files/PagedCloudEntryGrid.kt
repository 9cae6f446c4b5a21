// Kotlin form of PagedCloudEntryGridKt.java (decompiled Compose; Kotlin callers can't call a Java
// composable), same facade and parameter order, so SearchResultsScreenKt.java calls it unchanged.
@file:OptIn(ExperimentalMaterial3Api::class)

package com.jallevo.ui.files

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.util.alignWithTopAppBarScroll

/**
 * A lazy grid of paged entries, one cell per counted item (cells of unloaded pages stay empty),
 * its scroll tied to the top bar's. [onEntryClick] gets the entry and its index.
 */
@Composable
fun PagedCloudEntryGrid(
    modifier: Modifier = Modifier,
    pagingItems: LazyPagingItems<DetailedCloudEntry>,
    viewMode: NavigationViewMode,
    scrollBehavior: TopAppBarScrollBehavior,
    contentPadding: PaddingValues,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    onEntryClick: (DetailedCloudEntry, Int) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
    orderBy: FilesOrderBy? = null,
    userEmails: List<String> = emptyList(),
    isSelectionMode: Boolean = false,
    isSelected: (DetailedCloudEntry) -> Boolean = remember { { false } },
    onEntryLongClick: ((DetailedCloudEntry) -> Unit)? = null,
) {
    // The same state object goes to alignWithTopAppBarScroll and to the grid below. That way the
    // tie to scrollBehavior acts on the grid's own scroll position.
    val gridState = rememberLazyGridState()
    gridState.alignWithTopAppBarScroll(scrollBehavior)
    // The column count is fixed per view mode by defaultColumnCount. Cells keep equal widths on
    // any screen size.
    LazyVerticalGrid(
        columns = GridCells.Fixed(defaultColumnCount(viewMode)),
        modifier = modifier.fillMaxSize(),
        state = gridState,
        contentPadding = contentPadding,
    ) {
        // There is one cell for each of itemCount, placeholders included. itemKey keys loaded
        // items by id, so cells keep their state as pages arrive. Reading pagingItems[index] also
        // tells Paging which position is in use, which can trigger loading nearby pages. An entry
        // that isn't loaded yet is null, and the early return leaves its cell empty.
        items(pagingItems.itemCount, key = pagingItems.itemKey { it.id }) { index ->
            val entry = pagingItems[index] ?: return@items
            // The click lambda is remembered per onEntryClick and index. CloudEntryItem then gets
            // a stable lambda across recompositions, one that reports this cell's grid index.
            // userEmails is passed on as the highlight tokens.
            CloudEntryItem(
                modifier = Modifier.fillMaxWidth(),
                entry = entry,
                viewMode = viewMode,
                orderBy = orderBy,
                highlightTokens = userEmails,
                contactProvider = contactProvider,
                isSelectionMode = isSelectionMode,
                isSelected = isSelected(entry),
                onEntrySelect = onEntryLongClick,
                onEntryClick = remember(onEntryClick, index) { { clicked -> onEntryClick(clicked, index) } },
                onEntryMenuClick = onEntryOptionsClick,
            )
        }
    }
}
