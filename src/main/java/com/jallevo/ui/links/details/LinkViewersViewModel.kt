/*
 * Loads the viewers of one shared link and publishes the result as a state that moves from None to
 * Loading, then to Loaded or Error. Each call runs under one mutex, so overlapping requests cannot
 * interleave their state writes.
 */
package com.jallevo.ui.links.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.links.model.LinkViewer
import com.jallevo.links.model.LinksManager
import com.jallevo.utils.RxUtils
import com.jallevo.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LinkViewersViewModel(private val linksManager: LinksManager) : ViewModel() {

    private val _state: MutableStateFlow<State<List<LinkViewer>>> = MutableStateFlow(State.None())
    val state: StateFlow<State<List<LinkViewer>>> = _state.asStateFlow()
    /**
     * Held for the whole load, so a second getLinkViewers waits until the first has set Loaded or
     * Error.
     */
    private val operationsMutex = Mutex()

    fun getLinkViewers(linkId: Long) {
        viewModelScope.launch {
            operationsMutex.withLock {
                _state.value = State.Loading()
                try {
                    // Converts the Rx source to a flow and keeps only its first emission, off the
                    // main thread. A source that ends without an item makes first() throw, which
                    // becomes Error.
                    val viewers = withContext(Dispatchers.IO) {
                        RxUtils.asFlow(linksManager.getSharedLinkViews(linkId)).first()
                    }
                    _state.value = State.Loaded(viewers)
                } catch (e: Exception) {
                    _state.value = State.Error(e)
                }
            }
        }
    }

}
