/*
 * Forwards each new query string to the lazily obtained RecentSearchesViewModel.
 */
package com.jallevo.ui.files.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun SetRecentSearchesQuery(recentSearchesViewModel: Lazy<RecentSearchesViewModel>, query: State<String>) {
    LaunchedEffect(key1 = recentSearchesViewModel, key2 = query.value) {
        // Reading value creates the view model on the first run if it was not yet initialized.
        recentSearchesViewModel.value.setQuery(query.value)
    }
}
