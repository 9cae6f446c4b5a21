/*
 * Shows the suggestions that come before a search is run, all laid out in one lazy grid.
 * SearchSuggestionsScreenContent takes the entries from the current data set and wraps entry
 * clicks so that they also carry the data set's rule. It then hands everything to
 * PreSearchContent, which emits an optional row for the typed query, then the recent searches,
 * then a titled section of entries. The query row and the recent rows both call onSubmitSearch
 * with the phrase and a second string that tells which row started the search. Entry rows report
 * their entry and its index within the entries list.
 */
package com.jallevo.ui.files.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.outlined.ContentPasteSearch
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.images.ImageLoader
import com.jallevo.ui.files.CloudEntryListItem
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.files.R
import com.jallevo.ui.files.defaultColumnCount
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.utils.State

/*
 * Kotlin form of SearchSuggestionsScreenKt.java (same facade), since Java can't call Compose's
 * mangled names (Icon-ww6aTOc, getTransparent-0d7_KjU, GridItemSpan-box).
 */

@Composable
internal fun RecentSearchItem(
    modifier: Modifier = Modifier,
    phrase: String,
    onClick: (String) -> Unit,
    onRemove: (String) -> Unit,
) {
    // The click lambda and the remove lambda each capture the phrase inside a remember keyed on
    // the callback and the phrase, so a new lambda is built only when either one changes; the
    // transparent container lets the grid's own background show through.
    ListItem(
        headlineContent = {
            Text(phrase, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
        },
        modifier = modifier.fillMaxWidth().clickable(onClick = remember(onClick, phrase) { { onClick(phrase) } }),
        leadingContent = {
            Icon(Icons.Outlined.Schedule, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        },
        trailingContent = {
            TextButton(onClick = remember(onRemove, phrase) { { onRemove(phrase) } }) {
                // Only this clear icon gets a content description, while the leading clock icon is
                // passed null and so stays decorative.
                Icon(
                    Icons.Default.Clear,
                    contentDescription = stringResource(R.string.recent_searches_remove_content_description),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/**
 * Row that offers the typed phrase itself as a search; its text is the format string filled with
 * the phrase, and a click passes the phrase to onClick.
 */
@Composable
private fun SearchInPCloudHeader(
    modifier: Modifier = Modifier,
    phrase: String,
    onClick: (String) -> Unit,
) {
    ListItem(
        headlineContent = {
            Text(
                stringResource(R.string.entry_search_current_phrase_item_format, phrase),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
        },
        modifier = modifier.clickable(onClick = remember(onClick, phrase) { { onClick(phrase) } }),
        leadingContent = {
            Icon(Icons.Outlined.ContentPasteSearch, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/**
 * Reads the current file data set from dataSetState and hands its entries to PreSearchContent.
 * Entry clicks are wrapped so the caller also gets the data set's rule.
 */
@Composable
fun SearchSuggestionsScreenContent(
    modifier: Modifier = Modifier,
    query: String,
    queryTokens: List<String>,
    selectedFilters: List<SearchFilter>,
    dataSetState: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?>,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    recentSearches: List<String>,
    onSubmitSearch: (String, String) -> Unit,
    onRecentSearchRemove: (String) -> Unit,
    onEntryClick: (DetailedCloudEntry, Int, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
) {
    // A null data set gives an empty list, and with no entries PreSearchContent leaves out the
    // whole entries section, title included.
    val entries: List<DetailedCloudEntry> = dataSetState.value?.entries() ?: emptyList()
    // The remember is keyed on the State holder rather than on its value, so the same lambda is
    // kept across data set updates.
    val onEntryClicked: (DetailedCloudEntry, Int) -> Unit = remember(onEntryClick, dataSetState) {
        { entry, position ->
            // The rule is read when the click happens, not when the list was built; with no data
            // set or rule at that moment this throws instead of reaching onEntryClick.
            val rule = dataSetState.value?.rule
            onEntryClick(entry, position, rule!!)
        }
    }
    // No imageLoader is passed here, so PreSearchContent falls back to its default,
    // LocalImageLoader.current.
    PreSearchContent(
        modifier = modifier,
        query = query,
        queryTokens = queryTokens,
        selectedFilters = selectedFilters,
        entries = entries,
        recentSearches = recentSearches,
        contactProvider = contactProvider,
        onSubmitSearch = onSubmitSearch,
        onRecentSearchRemove = onRecentSearchRemove,
        onEntryClick = onEntryClicked,
        onEntryOptionsClick = onEntryOptionsClick,
    )
}

/**
 * Section heading in the section title text style, with 16 dp of horizontal padding.
 */
@Composable
internal fun SectionTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        title,
        modifier = modifier.padding(horizontal = 16.dp),
        maxLines = 1,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * Adds one full-width list row per entry. Each row reports its own entry and its index within
 * entries to onEntryClick. Items are keyed by the entry id.
 */
private fun LazyGridScope.entriesSuggestionItems(
    entries: List<DetailedCloudEntry>,
    queryTokens: List<String>,
    imageLoader: ImageLoader,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    onEntryClick: (DetailedCloudEntry, Int) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
) {
    // Entry ids are used as item keys, so they must be unique within entries, because Compose lazy
    // layouts reject duplicate keys.
    items(entries.size, key = { index -> entries[index].id }) { index ->
        val entry = entries[index]
        // The arguments after contactProvider are fixed values (false, false, null); the click
        // handler ignores the entry that the row passes back and reports the captured entry and
        // index instead.
        CloudEntryListItem(
            Modifier.animateItem().fillMaxWidth(),
            entry,
            FilesOrderBy.NAME,
            queryTokens,
            imageLoader,
            contactProvider,
            false,
            false,
            null,
            remember(onEntryClick, entry, index) { { _: DetailedCloudEntry -> onEntryClick(entry, index) } },
            onEntryOptionsClick,
        )
    }
}

/**
 * Builds the suggestions grid in this order: a SearchInPCloudHeader row for a non-blank query,
 * then titled recent searches, then a titled section of entries. imageLoader defaults to
 * LocalImageLoader.
 */
@Composable
private fun PreSearchContent(
    modifier: Modifier = Modifier,
    query: String,
    queryTokens: List<String>,
    selectedFilters: List<SearchFilter>,
    entries: List<DetailedCloudEntry>,
    recentSearches: List<String>,
    imageLoader: ImageLoader = LocalImageLoader.current,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    onSubmitSearch: (String, String) -> Unit,
    onRecentSearchRemove: (String) -> Unit,
    onEntryClick: (DetailedCloudEntry, Int) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
) {
    // Only the header and the title items span maxCurrentLineSpan; recent rows and entry rows take
    // one cell each, so they fill the width only when defaultColumnCount gives 1.
    LazyVerticalGrid(
        columns = GridCells.Fixed(defaultColumnCount(NavigationViewMode.LIST)),
        modifier = modifier,
    ) {
        // A query of only whitespace, such as "  ", counts as blank, so no header row is shown for
        // it.
        if (query.isNotBlank()) {
            item(key = "search_in_pcloud_header", span = { GridItemSpan(maxCurrentLineSpan) }) {
                // The second argument to onSubmitSearch is a fixed string that marks the header as
                // the source, while recent rows pass "recent".
                SearchInPCloudHeader(
                    Modifier.animateItem().fillMaxWidth(),
                    query,
                    remember(onSubmitSearch) { { phrase: String -> onSubmitSearch(phrase, "search_in_pcloud") } },
                )
            }
        }
        // With an empty list, neither the section title nor any rows are emitted.
        if (recentSearches.isNotEmpty()) {
            item(key = "recent_searches_title_key", span = { GridItemSpan(maxCurrentLineSpan) }) {
                SectionTitle(Modifier.animateItem().fillMaxWidth(), stringResource(R.string.recent_searches_section_title))
            }
            // The phrases themselves are the keys, so recentSearches must not hold the same string
            // twice.
            items(recentSearches.size, key = { index -> recentSearches[index] }) { index ->
                RecentSearchItem(
                    Modifier.animateItem().fillMaxWidth(),
                    recentSearches[index],
                    remember(onSubmitSearch) { { recent: String -> onSubmitSearch(recent, "recent") } },
                    onRecentSearchRemove,
                )
            }
        }
        // Title choice by case: a blank query with no filters gives latest files; any non-blank
        // query gives top results, whatever filters are set; a blank query with filters gives
        // null.
        val titleRes: Int? = when {
            query.isBlank() && selectedFilters.isEmpty() -> R.string.label_latest_files
            query.isNotBlank() -> R.string.top_results_section_title
            else -> null
        }
        // A null title hides the entries too, so a blank query with selected filters shows no
        // entries even when the data set has some.
        if (entries.isNotEmpty() && titleRes != null) {
            item(key = "entries_section_title_key", span = { GridItemSpan(maxCurrentLineSpan) }) {
                SectionTitle(Modifier.animateItem().fillMaxWidth(), stringResource(titleRes))
            }
            // The index that entry rows report counts only within entries, not grid position; with
            // the header and two recent rows above it, the first entry still reports 0.
            entriesSuggestionItems(entries, queryTokens, imageLoader, contactProvider, onEntryClick, onEntryOptionsClick)
        }
    }
}
