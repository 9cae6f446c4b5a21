/*
 * Reads only the first selected-filters emission, because take(1) ends collection, then turns
 * results on when any filter is selected or the query has non-blank text.
 */
package com.jallevo.ui.files.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.take

private suspend fun ShowResultsWhenFiltersChange(filtersViewModel: Lazy<SearchFiltersStateViewModel>, query: State<String>, isShowingResults: MutableState<Boolean>) {
    filtersViewModel.value.selectedFilters
        .take(1)
        .collect { filters ->
            if (filters.isNotEmpty() || query.value.isNotBlank()) {
                // The flag is never reset to false here; a blank query with no filters leaves it
                // unchanged.
                isShowingResults.value = true
            }
        }
}
