package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.component.ComponentKey
import com.jallevo.component.ComponentsManager
import com.jallevo.utils.State
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

abstract class UIComponentsViewModel(
    componentsManager: ComponentsManager,
    availability: ComponentAvailabilityProvider = ComponentAvailabilityProvider.Empty
) : ViewModel() {

    /**
     * Both flows share this single wrapped provider.
     */
    private val memoizedAvailability = memoized(availability)

    /**
     * flatMapLatest drops filtering of an older key list once a newer one arrives. WhileSubscribed
     * keeps upstream alive 5 seconds after the last collector leaves.
     */
    val enabledComponents: StateFlow<State<List<ComponentKey>>> = componentsManager
        .enabledComponents()
        .flatMapLatest { componentKeys ->
            memoizedAvailability.filterAvailable(
                components = componentKeys,
                keySelector = { it }
            )
        }.map { filteredComponents ->
            State.Companion.Loaded(filteredComponents)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), State.Companion.Loading())

    /**
     * Starts at -1 until the first count arrives, so callers can tell "not yet counted" from zero
     * available components. Counts keys from all components, enabled or not.
     */
    val totalAvailableComponents: StateFlow<Int> = componentsManager
        .allComponentsData()
        .flatMapLatest { componentKeys ->
            memoizedAvailability.filterAvailable(
                components = componentKeys,
                keySelector = { it.key }
            )
        }.map { filteredComponents ->
            filteredComponents.size
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), -1)
}
