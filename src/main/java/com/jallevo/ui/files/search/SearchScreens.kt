package com.jallevo.ui.files.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Composable
private fun SearchResultsLogging(
    resultsRule: FileDataSetRule?,
    isShowingResults: Boolean,
    resultDataSet: FilePagingDataSet<DetailedCloudEntry>?,
    pagingItems: LazyPagingItems<DetailedCloudEntry>
) {
    // Saveable, so a result set already reported is not logged again after the screen is
    // recreated.
    var reportedResultsKey by rememberSaveable { mutableStateOf<Int?>(null) }

    LaunchedEffect(resultsRule) {
        if (resultsRule == null) {
            return@LaunchedEffect
        }

        // The key depends only on the filters. Two rules with equal filters count as the same
        // result set, even if they differ elsewhere.
        val ruleKey = resultsRule.filters.hashCode()
        if (reportedResultsKey == ruleKey) {
            return@LaunchedEffect
        }

        // This waits until a count has held steady for 250 ms. A new resultsRule cancels the wait,
        // so the old count is never logged.
        val settledResultCount = snapshotFlow {
            // Wait for the paging snapshot to have caught up to the latest rule before reporting.
            if (isShowingResults && resultDataSet?.rule == resultsRule && pagingItems.loadState.refresh !is LoadState.Loading) {
                pagingItems.itemCount
            } else {
                null
            }
        }
            .debounce(250)
            .filterNotNull()
            .first()

        // This is recorded before logging, so a relaunch with the same filters returns early at
        // the check above.
        reportedResultsKey = ruleKey
        logSearchResults(settledResultCount)
    }
}

private const val SEARCH_LATEST_FILES_LIMIT = 5
private const val RESULTS_SETTLE_DEBOUNCE_MS = 250L
