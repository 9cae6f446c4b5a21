/*
 * Stacks the search screen's top bar parts in one column: a transparent TopAppBar holding the
 * search field, then the filter strip, then the view-mode and sort controls and a progress bar
 * that each animate in and out. TopAppBarContainer paints the only scroll-dependent background
 * behind the whole stack, driven by scrollBehavior. Callers that set showControls must also pass
 * viewMode and onViewModeClick, or composing the controls throws. The sort choices offered there
 * depend on whether the query has non-blank text.
 */
package com.jallevo.ui.files.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jallevo.compose.material3.TopAppBarContainer
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.ui.SearchBar
import com.jallevo.ui.files.FileNavigationControlsBar
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.files.R

/*
 * Kotlin form of SearchScreenTopBarKt.java (same facade), since Java can't call Compose's mangled
 * names (TopAppBarContainer-Y-t-o4o, Icon-ww6aTOc, Updater.set-impl).
 */

private val searchFileSortOptions = listOf(
    FilesOrderBy.RELEVANCE, FilesOrderBy.NAME, FilesOrderBy.DATE_CREATED,
    FilesOrderBy.DATE_MODIFIED, FilesOrderBy.FILE_SIZE
)

/**
 * Search screen top bar: back button, search field with a clear or action button, filter strip,
 * optional view-mode and sort controls, and an optional progress indicator, all inside a
 * scroll-aware TopAppBarContainer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreenTopBar(
    query: String,
    scrollBehavior: TopAppBarScrollBehavior,
    viewMode: NavigationViewMode? = null,
    sortOptions: SortOptions<FilesOrderBy>? = null,
    selectedFilters: List<SearchFilter>,
    showProgress: Boolean,
    itemsCount: Int? = null,
    showControls: Boolean = false,
    searchEnabled: Boolean = true,
    onFilterCategoryClick: (String) -> Unit,
    onClearFilters: (() -> Unit)? = null,
    onSortOptionsChange: ((SortOptions<FilesOrderBy>) -> Unit)? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onSearch: ((String) -> Unit)? = null,
    onSearchBarClick: (() -> Unit)? = null,
    // Default query handler ignores input; remembered so it stays stable across recompositions.
    onQueryChange: (String) -> Unit = remember { { } },
    onActionClick: (() -> Unit)? = null,
    onViewModeClick: (() -> Unit)? = null,
    onClearQuery: (() -> Unit)? = null,
    onBack: () -> Unit,
) {
    // Unscrolled, the stack sits on surface; once scrollBehavior reports scrolled content it
    // switches to surfaceContainer.
    TopAppBarContainer(
        containerColor = MaterialTheme.colorScheme.surface,
        scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
        scrollBehavior = scrollBehavior,
    ) {
        // Cutout and navigation bar insets are unioned and only their left and right sides are
        // applied, so a side cutout or side navigation bar in landscape doesn't overlap the bar;
        // top and bottom are not padded here.
        Column(
            modifier = Modifier.windowInsetsPadding(
                WindowInsets.displayCutout.union(WindowInsets.navigationBars).only(WindowInsetsSides.Horizontal)
            )
        ) {
            // Both inner colours share one value, so the inner TopAppBar never changes colour on
            // scroll. The scroll-dependent background is drawn by TopAppBarContainer.
            TopAppBar(
                title = {
                    SearchBar(
                        Modifier.fillMaxWidth(),
                        query,
                        MaterialTheme.typography.bodyLarge,
                        searchEnabled,
                        onQueryChange,
                        onSearch,
                        onFocusChange,
                        onSearchBarClick,
                        trailingIcon = {
                            // A non-empty query shows the clear button, otherwise the optional
                            // action button.
                            if (query.isNotEmpty() && onClearQuery != null) {
                                // Clear wins only when the query is non-empty and a handler
                                // exists. Query "a" with onClearQuery null falls through to the
                                // action button if onActionClick is set; with both handlers null
                                // no trailing icon is shown.
                                IconButton(onClick = onClearQuery) {
                                    // Both trailing icons are tinted onSurface explicitly, unlike
                                    // the back arrow, whose colour comes from the bar's colors
                                    // below.
                                    Icon(Icons.Default.Clear, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
                                }
                            } else if (onActionClick != null) {
                                // Shown for an empty query, or for any query when no clear handler
                                // was given.
                                IconButton(onClick = onActionClick) {
                                    Icon(Icons.Default.Mic, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
                                }
                            }
                        },
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // Auto-mirrored, so the arrow flips in right-to-left layouts; it is tinted
                        // primary through navigationIconContentColor.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent,
                    navigationIconContentColor = MaterialTheme.colorScheme.primary,
                    actionIconContentColor = MaterialTheme.colorScheme.primary,
                ),
            )
            // The filter strip stays visible whatever showControls is; a null onClearFilters is
            // passed on unchanged.
            SearchFilterStrip(
                selectedFilters = selectedFilters,
                onCategoryClick = onFilterCategoryClick,
                onClearAll = onClearFilters,
            )
            // The view-mode and sort controls are shown only while showControls is true.
            AnimatedVisibility(visible = showControls) {
                // Relevance ordering is only offered while there is a query.
                val sortByOptions = if (query.isNotBlank()) searchFileSortOptions
                else searchFileSortOptions.filter { it != FilesOrderBy.RELEVANCE }
                // These checks run only while the animated content is composed, which includes its
                // exit animation; a null viewMode or onViewModeClick then throws
                // IllegalArgumentException. After them, both are smart-cast to non-null for
                // FileNavigationControlsBar.
                requireNotNull(viewMode) { "View mode needed if controls are visible" }
                requireNotNull(onViewModeClick) { "View mode handling needed if controls are visible" }
                // With itemsCount null the controls bar gets no content; with 12 the label is
                // label_items_count formatted with 12.
                val countLabel: (@Composable () -> Unit)? = itemsCount?.let { count ->
                    {
                        Text(
                            text = stringResource(R.string.label_items_count, count),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                }
                // The sort list depends on the query: "photos" gives all five orders, while an
                // empty or whitespace-only query such as "  " drops RELEVANCE and leaves four.
                // Folders-first is not offered here, and a null sortOptions or onSortOptionsChange
                // is passed on as given.
                FileNavigationControlsBar(
                    navigationViewMode = viewMode,
                    content = countLabel,
                    sortByOptions = sortByOptions,
                    sortOptions = sortOptions,
                    foldersFirstOption = false,
                    onViewModeClick = onViewModeClick,
                    onSortOptionsChange = onSortOptionsChange,
                )
            }
            // Placed last, so the indicator sits below the controls; without a progress value it
            // is the indeterminate Material3 variant.
            AnimatedVisibility(visible = showProgress) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
