/*
 * Derives ordered component lists from the known descriptions, the disabled ids and two position
 * maps. Each derived value is computed lazily on first access and then kept, so new settings need
 * a new instance rather than a changed one.
 */
package com.jallevo.component

import androidx.compose.runtime.Immutable
import com.jallevo.utils.associateByIndex

@Immutable
internal data class ComponentsState(
    val defaultComponentPositions: Map<String, Int>,
    val customizedComponentPositions: List<String>,
    val componentDescriptions: Map<ComponentKey, ComponentDescription>,
    val disabledComponentsKeys: Set<String>,
) {
    private val customizedPositions: Map<String, Int> by lazy {
        customizedComponentPositions.associateByIndex()
    }

    private val componentsComparator: Comparator<ComponentKey> by lazy {
        newComponentsComparator(
            customPositions = customizedPositions,
            defaultPositions = defaultComponentPositions,
        )
    }

    /**
     * Keys whose id is in disabledComponentsKeys are dropped before sorting, and the rest keep the
     * comparator's order.
     */
    val enabledComponents: List<ComponentKey> by lazy {
        componentDescriptions.keys
            .asSequence()
            .filter { !disabledComponentsKeys.contains<String>(it.id) }
            .sortedWith(componentsComparator)
            .toList()
    }

    /**
     * Unlike enabledComponents, disabled keys are kept here and marked with enabled set to false.
     */
    val componentsData: List<ComponentData> by lazy {
        componentDescriptions.keys
            .asSequence()
            .sortedWith(componentsComparator)
            .map { componentKey ->
                val description = componentDescriptions[componentKey]!!
                val enabled = !disabledComponentsKeys.contains<String>(componentKey.id)
                ComponentData(
                    componentKey,
                    description,
                    enabled,
                )
            }
            .toList()
    }
}
