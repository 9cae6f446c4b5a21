/*
 * Filters a list of media folders by a case-insensitive match of each folder's name against a
 * search term, and publishes the result as a State flow. The two setters only write to two
 * MutableStateFlows. A coroutine started in init on the given scope combines those flows and
 * reacts to every change. A null folder list yields None, and an empty term yields the whole list.
 * Otherwise the state passes through Loading, keeping the previous value, before ending in Loaded
 * or Error.
 */
package com.jallevo.ui.autoupload.mediafolder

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

private class DefaultMediaFolderSearchController(
    coroutineScope: CoroutineScope
) : MediaFolderSearchController {

    private val _searchTerm = MutableStateFlow("")
    private val _state = MutableStateFlow<State<List<MediaFolder>>>(State.None())
    /**
     * A null value means there are no folders and maps to State.None. Because it starts as an
     * empty list and the term starts empty, the first emission publishes Loaded(emptyList()).
     */
    private val allMediaFolderEntries = MutableStateFlow<List<MediaFolder>?>(emptyList())

    override fun getSearchTerm(): StateFlow<String> = _searchTerm.asStateFlow()

    override fun getState(): StateFlow<State<List<MediaFolder>>> = _state.asStateFlow()

    init {
        coroutineScope.launch {
            // Either flow changing re-emits the pair, and collectLatest cancels a still-running
            // filter for the old pair, so an outdated result is never written after a newer one.
            combine(_searchTerm, allMediaFolderEntries) { searchTerm, items ->
                searchTerm to items
            }.collectLatest { pair ->
                val (searchTerm, items) = pair

                if (items == null) {
                    _state.value = State.None()
                    return@collectLatest
                }
                if(searchTerm.isEmpty()) {
                    _state.value = State.Loaded(items)
                    return@collectLatest
                }else {
                    // Keep the previously shown items while the filtered list is computed.
                    var oldValue = _state.value
                    // The loop re-reads the state whenever compareAndSet fails, so Loading always
                    // wraps the value that was current at the moment of the swap.
                    while (!_state.compareAndSet(
                            oldValue,
                            State.Loading(
                                value = oldValue.value
                            )
                        )
                    ) {
                        oldValue = _state.value
                    }
                    try {
                        val filteredList = withContext(Dispatchers.Default) {
                            // For example, the term "cam" keeps a folder named "Camera" and drops
                            // one named "Downloads".
                            items.filter { it.name.contains(searchTerm, ignoreCase = true) }
                        }
                        _state.value = State.Loaded(filteredList)
                    } catch (e: Exception) {
                        // Rethrowing lets collectLatest cancel this block when new input arrives,
                        // instead of recording the cancellation as an Error state.
                        if (e is CancellationException) {
                            throw e
                        }
                        _state.value = State.Error(e)
                    }
                }

            }
        }
    }

    override fun setMediaFolders(folders: List<MediaFolder>?) {
        this.allMediaFolderEntries.value = folders
    }

    override fun setSearchTerm(searchTerm: String) {
        this._searchTerm.value = searchTerm
    }
}
