/*
 * Keeps a Compose-observable list of component data that mirrors the manager's stream after
 * filtering by an availability provider, and turns reorder and toggle requests into manager
 * operations. The init block collects that stream off the main thread and writes each filtered
 * list into the state read through components. Both changeOrder and toggle work from that current
 * list.
 */
package com.jallevo.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.jallevo.component.ComponentData
import com.jallevo.component.ComponentKey
import com.jallevo.component.ComponentsManager
import com.jallevo.compose.viewmodel.OperationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

public abstract class ComponentsCustomizationViewModel(
    manager: ComponentsManager,
    availability: ComponentAvailabilityProvider = ComponentAvailabilityProvider.Empty,
) : OperationViewModel<Unit, ComponentsManager>(
    manager,
) {


    private var componentsState: List<ComponentData> by mutableStateOf(emptyList())

    public val components: List<ComponentData>
        get() = componentsState

    private fun setComponents(components: List<ComponentData>) {
        this.componentsState = components
    }

    init {
        val memoizedAvailabilityProvider = availability.memoized()
        viewModelScope.launch {
            manager.allComponentsData()
                .flatMapLatest { components ->
                    memoizedAvailabilityProvider.filterAvailable(
                        items = components,
                        keySelector = { it.key },
                    )
                }
                .flowOn(Dispatchers.Default)
                .collect(::setComponents)
        }
    }


    public fun changeOrder(fromIndex: Int, toIndex: Int) {
        if (fromIndex == toIndex) {
            return
        }
        val movedItem = components[fromIndex]
        // From 4 to 1 the item goes after components[0]; from 1 to 4 it goes after components[4],
        // because the items in between shift up by one.
        val precedingItem = when {
            toIndex == 0 -> null
            fromIndex > toIndex -> components[toIndex - 1]
            else -> components[toIndex]
        }
        executeOperation {
            moveAfter(movedItem.key, precedingItem?.key)
        }
    }

    public fun toggle(component: ComponentKey, enabled: Boolean) {
        // Matches on key id; an unknown key or an unchanged enabled value runs no operation.
        components.find { it.key.id == component.id }?.let { componentListItem ->
            if (componentListItem.enabled != enabled) {
                executeOperation {
                    toggleComponent(component = component, value = enabled)
                }
            }
        }
    }

}
