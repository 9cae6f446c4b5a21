/*
 * Rebuilds the rules for two view models whenever the base rule, tokens, filters or sort options
 * change. With no tokens and no filters, results are hidden, the FileDataSetViewModel gets the
 * five most recently modified non-system files, and the paging rule is cleared. Otherwise, after a
 * 300 ms pause, the FileDataSetViewModel gets a five-item keyword search and the paging view model
 * gets an unlimited search with the same filters and sort.
 */
package com.jallevo.ui.files.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.files.FilesPagingDataViewModel
import kotlinx.coroutines.delay

@Composable
private fun UpdateSearchResults(
    queryTokens: List<String>,
    searchBaseRule: FileDataSetRule,
    selectedFilters: State<List<SearchFilter>>,
    isShowingResults: MutableState<Boolean>,
    viewModel: Lazy<FileDataSetViewModel>,
    filesPagingViewModel: Lazy<FilesPagingDataViewModel>,
    sortOptions: State<SortOptions<FilesOrderBy>>
) {
    val limit = 5

    // A change to any key cancels the running effect, including a pending delay, so only the last
    // change within 300 ms writes rules.
    LaunchedEffect(searchBaseRule, queryTokens, selectedFilters.value, sortOptions.value) {
        // Duplicate tokens collapse, for example [pdf, pdf] becomes {pdf}.
        val tokens = queryTokens.toSet()
        // No tokens or filters to search for.
        // Treat it as if search has been canceled.
        if (tokens.isEmpty() && selectedFilters.value.isEmpty()) {
            isShowingResults.value = false

            val ruleBuilder = searchBaseRule.newBuilder()
            ruleBuilder.filters.add(NonSystemFilesOnly)
            ruleBuilder.filters.add(FilesOnly)
            ruleBuilder.limit = limit
            ruleBuilder.sortOptions = SortOptions.Builder(
                setOf(FilesOrderBy.DATE_MODIFIED),
                true
            ).build()
            viewModel.value.getCurrentRule().value = ruleBuilder.build()
            filesPagingViewModel.value.getCurrentRule().value = null
        } else {
            // Debounce rapid query and filter changes.
            delay(300)

            // The limited rule needs keywords: filters alone leave it null while the paging rule
            // below still applies them.
            viewModel.value.getCurrentRule().value = if (tokens.isNotEmpty()) {
                SearchScreens.buildSearchRule(
                    searchBaseRule,
                    selectedFilters.value,
                    tokens,
                    sortOptions.value,
                    limit
                )
            } else {
                null
            }

            filesPagingViewModel.value.getCurrentRule().value = SearchScreens.buildSearchRule(
                searchBaseRule,
                selectedFilters.value,
                tokens,
                sortOptions.value,
                null
            )
        }
    }
}
