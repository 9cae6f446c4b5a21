/*
 * Filters media folders by a case-insensitive name match and publishes the result as a State flow.
 * The setters only write two MutableStateFlows, and the coroutine launched in init combines them
 * and recomputes the state for each new pair. A null list gives None, and an empty term gives the
 * whole list.
 */
package com.jallevo.ui

import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.utils.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

private class DefaultMediaFolderSearchController(coroutineScope: CoroutineScope) : MediaFolderSearchController {
    private val _searchTerm = MutableStateFlow("")
    private val _state = MutableStateFlow<State<List<MediaFolder>>>(State.None())

    /**
     * Starts as an empty list rather than null, so the first combined emission yields Loaded with
     * no folders, not None.
     */
    private val allMediaFolderEntries = MutableStateFlow<List<MediaFolder>?>(emptyList())

    override val searchTerm: StateFlow<String> = _searchTerm.asStateFlow()

    override val state: StateFlow<State<List<MediaFolder>>> = _state.asStateFlow()

    init {
        coroutineScope.launch {
            // collectLatest cancels an unfinished filter when a new term or list arrives, so an
            // older result cannot overwrite a newer one.
            combine(_searchTerm, allMediaFolderEntries) { term, entries ->
                term to entries
            }.collectLatest { (term, entries) ->
                if (entries == null) {
                    _state.value = State.None()
                } else if (term.isEmpty()) {
                    _state.value = State.Loaded(entries)
                } else {
                    // Loading carries the previous state's value, such as the last filtered list,
                    // while the new filter runs.
                    _state.update { state -> State.Loading(value = state.value) }
                    try {
                        val filteredFolders = withContext(Dispatchers.Default) {
                            entries.filter { it.name.contains(term, ignoreCase = true) }
                        }
                        _state.value = State.Loaded(filteredFolders)
                    } catch (e: Exception) {
                        // Rethrown so that cancellation by collectLatest is not reported as an
                        // Error state.
                        if (e is CancellationException) {
                            throw e
                        }
                        _state.value = State.Error(e)
                    }
                }
            }
        }
    }

    override fun setMediaFolders(mediaFolders: List<MediaFolder>?) {
        this.allMediaFolderEntries.value = mediaFolders
    }

    override fun setSearchTerm(searchTerm: String) {
        _searchTerm.value = searchTerm
    }
}
