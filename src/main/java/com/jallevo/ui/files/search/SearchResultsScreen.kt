/*
 * Decides what the search results area shows, checking in a fixed order. A failed data set gets
 * the error screen. Otherwise, when no items are present, it shows a loading screen while either
 * source is loading, or an empty-result screen whose button clears filters and query. In every
 * other case it shows the paged entry grid. Entry clicks reach onEntryClick through a wrapper that
 * adds the loaded data set's rule, so clicks are dropped while no rule is available.
 */
package com.jallevo.ui.files.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.primaryOrderBy
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.screen.StatusScreen
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.files.PagedCloudEntryGrid
import com.jallevo.ui.files.R
import com.jallevo.utils.State
import kotlin.time.Duration.Companion.milliseconds

/*
 * Kotlin form of SearchResultsScreenKt.java (same facade), since Java can't call Compose's mangled
 * names (LoadingScreen-izGD4Vo, StatusScreen-Wu8B24Y, ColorFilter.tint-xETnrds).
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchResultsScreenContent(
    contentPadding: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    viewMode: NavigationViewMode,
    queryTokens: List<String>,
    dataSetState: State<FilePagingDataSet<DetailedCloudEntry>>,
    pagingItems: LazyPagingItems<DetailedCloudEntry>,
    selectionEnabled: Boolean = false,
    sortOptions: SortOptions<FilesOrderBy>,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    isEntrySelected: (DetailedCloudEntry) -> Boolean = remember { { false } },
    onEntryLongClick: ((DetailedCloudEntry) -> Unit)? = null,
    onEntryClick: (DetailedCloudEntry, Int, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
    onClearAllFilters: () -> Unit,
    onClearSearch: () -> Unit,
) {
    // Loading means the data set itself is State.Loading or the paging refresh is loading; either
    // one keeps the loading screen up over an empty list.
    val isLoading by remember(dataSetState, pagingItems.loadState) {
        // The keys rebuild the derived state whenever dataSetState or the load state changes. It
        // yields true if either source reports loading: a Loaded data set whose refresh is Loading
        // gives true.
        derivedStateOf {
            dataSetState is State.Loading || pagingItems.loadState.refresh is LoadState.Loading
        }
    }
    // The rule is null unless dataSetState is State.Loaded with a non-null value.
    val fileDataSetRule = remember(dataSetState) {
        (dataSetState as? State.Loaded<FilePagingDataSet<DetailedCloudEntry>>)?.value?.rule
    }
    // The error case is checked before the item count, so a failed data set shows the error screen
    // even while the paging items still hold entries, e.g. State.Error with 20 loaded items.
    if (dataSetState is State.Error) {
        ErrorMessageScreen(
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            error = dataSetState.error,
        )
    } else if (pagingItems.itemCount == 0) {
        // Reached only with zero items. A Loaded data set whose refresh is still Loading shows the
        // loading screen; a finished refresh with no items falls through to the empty-result
        // screen.
        if (isLoading) {
            LoadingScreen(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                delay = 150.milliseconds,
            )
        } else {
            StatusScreen(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                title = stringResource(R.string.empty_screen_search_title),
                subtitle = stringResource(R.string.empty_screen_search_subtitle),
                icon = painterResource(R.drawable.ic_search),
                iconTint = ColorFilter.tint(MaterialTheme.colorScheme.surfaceVariant),
                size = dimensionResource(R.dimen.rhythm_control_size),
                middleContent = {
                    TextButton(onClick = remember(onClearAllFilters, onClearSearch) {
                        {
                            // One tap clears the filters and then the query, in that order. The
                            // lambda is remembered on both callbacks, so it is rebuilt only when
                            // one of them changes.
                            onClearAllFilters()
                            onClearSearch()
                        }
                    }) {
                        Text(stringResource(R.string.label_clear_filters))
                    }
                },
            )
        }
    } else {
        // Adapts the grid's two-argument click to onEntryClick, which also needs the data set
        // rule.
        val entryClick: (DetailedCloudEntry, Int) -> Unit = remember(fileDataSetRule, onEntryClick) {
            { entry, position ->
                if (fileDataSetRule != null) {
                    // With no rule the click is dropped without feedback. For example, while
                    // dataSetState is State.Loading and earlier items are still on screen,
                    // fileDataSetRule is null and tapping an entry does nothing.
                    onEntryClick(entry, position, fileDataSetRule)
                }
            }
        }
        // Arguments go by position, so their order must follow the grid's parameter list.
        PagedCloudEntryGrid(
            Modifier,
            pagingItems,
            viewMode,
            scrollBehavior,
            contentPadding,
            contactProvider,
            entryClick,
            onEntryOptionsClick,
            sortOptions.primaryOrderBy(),
            queryTokens,
            selectionEnabled,
            isEntrySelected,
            onEntryLongClick,
        )
    }
}
