/*
 * View model that exposes persisted NavigationData as a loading, loaded or error state, and
 * records the route of the current destination back into the same DataStore.
 */
package com.jallevo.ui

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.ui.navigation.NavigationConfiguration
import com.jallevo.ui.navigation.NavigationEntry
import com.jallevo.utils.State
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ApplicationNavigationViewModel @Inject constructor(
    val navigationConfiguration: NavigationConfiguration,
    private val navigationDataStore: DataStore<NavigationData>,
) : ViewModel() {

    /**
     * Eager sharing starts collecting immediately and replays Loading until the first read. A read
     * failure becomes Error, after which the flow stops updating.
     */
    val navigationData: StateFlow<State<NavigationData>> = navigationDataStore.data
        .map<NavigationData, State<NavigationData>> { State.Loaded(it) }
        .catch { t -> emit(State.Error(t)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, State.Loading())

    /**
     * A null entry or route clears the stored lastDestinationRoute to null.
     */
    fun currentNavigationEntryChanged(entry: NavigationEntry?) {
        val route = entry?.route
        viewModelScope.launch {
            // updateData applies the transform atomically against the latest stored value.
            // Returning the same instance, for example "home" over "home", leaves the stored data
            // unchanged.
            navigationDataStore.updateData {
                if (it.lastDestinationRoute != route) {
                    it.copy(lastDestinationRoute = route)
                } else {
                    // No need to emit new value
                    it
                }
            }
        }
    }
}
