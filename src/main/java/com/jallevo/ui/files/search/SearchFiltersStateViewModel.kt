/*
 * Holds the selected search filters in a state flow and derives which of the remaining filters can
 * still be added to them. Calls to select, deselect and the clear methods rewrite the selected
 * list. The availableFilters flow recomputes from that list after each change, and prefill seeds
 * the list once.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SearchFiltersStateViewModel : ViewModel() {

    /**
     * The catalog is built once per view model, in category, date modified, date created, size and
     * ownership order. availableFilters keeps this order because it subtracts from and filters
     * this list.
     */
    private val allFilters = buildList {
        addAll(with(FileCategorySearchFilter.Companion) { all })
        addAll(DateModifiedSearchFilter.ALL)
        addAll(DateCreatedSearchFilter.ALL)
        addAll(with(FileSizeSearchFilter.Companion) { all })
        addAll(with(OwnershipSearchFilter.Companion) { all })
    }

    private val _selectedFilters = MutableStateFlow(emptyList<SearchFilter>())

    /**
     * Only the first call to prefill has any effect, even when that call passed an empty list.
     */
    private var isPrefilled: Boolean = false

    val selectedFilters: StateFlow<List<SearchFilter>> = _selectedFilters

    // Filters that are not selected yet and can be combined with the current selection.
    val availableFilters: StateFlow<List<SearchFilter>> = selectedFilters.map { selectedFilters ->
        (allFilters - selectedFilters.toSet())
            .filter { it.canApply(selectedFilters) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, allFilters)

    fun prefill(filters: List<SearchFilter>) {
        if (isPrefilled) {
            return
        }
        isPrefilled = true
        // An empty list leaves the selection alone, but the flag is already set, so
        // prefill(emptyList()) followed by prefill(listOf(f)) selects nothing.
        if (filters.isNotEmpty()) {
            _selectedFilters.value = filters
        }
    }

    fun select(filter: SearchFilter) {
        _selectedFilters.update {
            it + filter
        }
    }

    /**
     * The list minus operator drops only the first element equal to filter.
     */
    fun deselect(filter: SearchFilter) {
        _selectedFilters.update {
            it - filter
        }
    }

    fun clearAllFilters() {
        _selectedFilters.value = emptyList()
    }

    /**
     * Every selected filter whose type equals filterType is dropped in one update.
     */
    fun clearFiltersOfType(filterType: String) {
        _selectedFilters.update {
            it.filter { filter ->
                filter.type != filterType
            }
        }
    }
}
