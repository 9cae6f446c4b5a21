/*
 * Loads a link's viewers into a StateFlow that starts as None and is exposed read-only. Every
 * getLinkViewers call launches in viewModelScope and holds the mutex, so overlapping calls run one
 * at a time. Each call emits Loading, then Loaded or Error.
 */
package com.jallevo.links.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.links.model.LinkViewer
import com.jallevo.links.model.LinksManager
import com.jallevo.utils.RxUtils
import com.jallevo.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LinkViewersViewModel(
    private val linksManager: LinksManager
):ViewModel(){
    private val _state: MutableStateFlow<State<List<LinkViewer>>> = MutableStateFlow(State.None())
    val state = _state.asStateFlow()
    private val operationsMutex = Mutex()

    fun getLinkViewers(linkId: Long){
        viewModelScope.launch{
            operationsMutex.withLock {
                try{
                   _state.value = State.Loading()
                    val result = withContext(Dispatchers.IO){
                        // Only the first emission of the Rx source is used, read on the IO
                        // dispatcher. If the source ends without emitting, first throws and the
                        // catch turns this into Error.
                        RxUtils.asFlow(linksManager.getSharedLinkViews(linkId))
                            .first()
                    }
                    _state.value = State.Loaded(result)
                } catch (e: Exception){
                    _state.value = State.Error(e)
                }

            }
        }
    }

}
