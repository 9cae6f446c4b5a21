/*
 * Exposes up to LIMIT recent search phrases from a RecentSearchesManager. It lists them when the
 * query is blank and searches them by the query otherwise. The query state and an invalidation
 * signal are combined, so the list reloads when the query changes and after add or remove finishes
 * writing to the manager.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.search.history.RecentSearchesManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class RecentSearchesViewModel(
    private val manager: RecentSearchesManager,
) : ViewModel() {

    private val query = MutableStateFlow("")
    /**
     * Replays one Unit from the start so combine can emit before any add or remove has happened.
     */
    private val invalidations = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * mapLatest cancels an unfinished lookup when a newer query or invalidation arrives. The list
     * is empty until the first subscriber starts collection.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val recentSearches: StateFlow<List<String>> = combine(query, invalidations) { query, _ -> query }
        .mapLatest { query ->
            if (query.isBlank()) manager.list(LIMIT) else manager.search(query, LIMIT)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun add(phrase: String) {
        if (phrase.isBlank()) return
        viewModelScope.launch {
            manager.add(phrase)
            invalidations.emit(Unit)
        }
    }

    fun remove(phrase: String) {
        viewModelScope.launch {
            manager.remove(phrase)
            invalidations.emit(Unit)
        }
    }

    fun setQuery(value: String) {
        query.value = value
    }

    companion object {
        private const val LIMIT = 5
    }
}
