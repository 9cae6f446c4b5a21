/*
 * Turns relevance sorting on in the search sort view model only while the query has keywords,
 * running again each time that flag flips.
 */
package com.jallevo.ui.files.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun SetRelevanceEnabled(hasKeywords: Boolean, searchSortViewModel: Lazy<SearchSortViewModel>) {
    LaunchedEffect(key1 = hasKeywords) {
        searchSortViewModel.value.setRelevanceEnabled(hasKeywords)
    }
}
