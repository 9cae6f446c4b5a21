/*
 * Renders the favourites screen as a Scaffold with a pinned top app bar and a body chosen from the
 * data set state, the favourites folder id and the paged item count. The body is an error message,
 * an empty message, a loading indicator or a paged grid of entries. One scroll behavior is shared
 * by the Scaffold, the top bar and the grid. The bottom padding grows while selection mode is on,
 * and entry clicks are forwarded with the data set rule only once the data set has loaded.
 */
package com.jallevo.ui.files.favourites

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.primaryOrderBy
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.files.PagedCloudEntryGrid
import com.jallevo.util.update
import com.jallevo.utils.State

/**
 * Extra bottom space kept clear for the selection bar, added on top of the Scaffold's own bottom
 * inset only while selection mode is enabled.
 */
private val SelectionBarReservedHeight = 88.dp

/**
 * Holds no state of its own: every value and action comes from the caller, which owns the paging,
 * selection and sort state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FavouritesScreen(
    navigationIcon: @Composable () -> Unit,
    viewMode: NavigationViewMode,
    favouritesViewModePreference: Boolean,
    searchable: Boolean,
    dataSetState: State<FilePagingDataSet<DetailedCloudEntry>>,
    favouritesFolderId: Long?,
    pagingItems: LazyPagingItems<DetailedCloudEntry>,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    selectionModeEnabled: Boolean,
    isSelected: (DetailedCloudEntry) -> Boolean,
    sortOptions: SortOptions<FilesOrderBy>,
    onSortOptionsChange: (SortOptions<FilesOrderBy>) -> Unit,
    onViewModeClick: () -> Unit,
    onSearchClick: () -> Unit,
    onAccountClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onItemSelected: (DetailedCloudEntry) -> Unit,
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
) {
    // This behavior is wired into the Scaffold's nestedScroll, the top bar and the grid, so
    // scrolling the grid is what drives the app bar's scrolled state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // The search action is shown only when the preference flag is true and at least one item is
    // present, and the upgrade button follows the searchable flag.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            FavouritesScreenTopBar(
                scrollBehavior = scrollBehavior,
                viewMode = viewMode,
                searchVisible = favouritesViewModePreference && pagingItems.itemCount > 0,
                showUpgradeButton = searchable,
                sortOptions = sortOptions,
                onSortOptionsChange = onSortOptionsChange,
                onViewModeClick = onViewModeClick,
                onSearchClick = onSearchClick,
                onAccountClick = onAccountClick,
                onUpgradeClick = onUpgradeClick,
                navigationIcon = navigationIcon
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        content = { contentPadding ->
            val layoutDirection = LocalLayoutDirection.current
            // Leave room at the bottom for the selection bar while selecting
            val padding by remember(layoutDirection, selectionModeEnabled) {
                // The remember keys are the layout direction and selection mode, so toggling
                // selection recomputes the padding.
                derivedStateOf {
                    // Only the bottom value is given explicitly. For example, with a 56dp Scaffold
                    // bottom inset, selection on gives 144dp and selection off gives 56dp.
                    contentPadding.update(
                        layoutDirection,
                        bottom = contentPadding.calculateBottomPadding() +
                                (if (selectionModeEnabled) SelectionBarReservedHeight else 0.dp)
                    )
                }
            }
            val modifier = Modifier
                .fillMaxSize()
                .padding(padding)
            val rule = if (dataSetState is State.Loaded) dataSetState.value?.rule else null

            when {
                // Checked first, so an error replaces the screen even when items are already paged
                // in.
                dataSetState is State.Error -> {
                    ErrorMessageScreen(
                        modifier = modifier,
                        error = dataSetState.error
                    )
                }

                // Without a favourites folder id the empty message is shown regardless of how many
                // items are paged in.
                favouritesFolderId == null -> EmptyFavouritesContent(
                    modifier = modifier,
                    minHeight = 64.dp
                )

                pagingItems.itemCount == 0 -> {
                    // With zero items and this flag set, the screen shows loading rather than the
                    // empty message.
                    if (favouritesViewModePreference) {
                        LoadingScreen(
                            modifier = modifier
                        )
                    } else {
                        EmptyFavouritesContent(
                            modifier = modifier,
                            minHeight = 64.dp
                        )
                    }
                }

                else -> {
                    // The grid receives the primary sort key derived from the sort options.
                    val orderBy = sortOptions.primaryOrderBy()
                    // The click handler ignores the grid's second argument and passes the rule
                    // from the loaded data set instead. Clicks are dropped while that rule is
                    // null, that is before loading finishes or when the loaded value is null.
                    PagedCloudEntryGrid(
                        pagingItems = pagingItems,
                        viewMode = viewMode,
                        scrollBehavior = scrollBehavior,
                        contentPadding = padding,
                        contactProvider = contactProvider,
                        onEntryClick = { entry, _ -> if (rule != null) onEntryClick(entry, rule) },
                        onEntryOptionsClick = onEntryOptionsClick,
                        orderBy = orderBy,
                        isSelectionMode = selectionModeEnabled,
                        isSelected = isSelected,
                        onEntryLongClick = onItemSelected
                    )
                }
            }
        }
    )
}
