/*
 * Derives the home screen's component order and enabled flags from the component descriptions, a
 * default position map, a customized ordering list and the disabled ids. Each derived value is
 * lazy, so it is computed once, on first access.
 */
package com.jallevo.ui

import com.jallevo.utils.associateByIndex

internal data class ComponentsState(
    val defaultComponentPositions: Map<String, Int>,
    val customizedComponentPositions: List<String>,
    val componentDescriptions: Map<HomeComponentKey, @JvmSuppressWildcards HomeComponentDescription>,
    val disabledComponentsKeys: @JvmSuppressWildcards Set<String>
) {

    private val customizedPositions by lazy {
        customizedComponentPositions.associateByIndex()
    }

    private val componentsComparator by lazy {
        newHomeComponentsComparator(customizedPositions, defaultComponentPositions)
    }

    /**
     * Disabled keys are dropped before sorting, so this list holds only enabled keys in comparator
     * order.
     */
    val enabledComponents: List<HomeComponentKey> by lazy {
        componentDescriptions.keys.asSequence()
            .filter { !disabledComponentsKeys.contains(it.id) }
            .sortedWith(componentsComparator)
            .toList()
    }

    /**
     * Unlike enabledComponents, disabled keys stay here with enabled = false. The description
     * lookup uses a key taken from the same map's keys.
     */
    val componentsData: List<HomeComponentData> by lazy {
        componentDescriptions.keys.asSequence()
            .sortedWith(componentsComparator)
            .map { homeComponentKey ->
                HomeComponentData(
                    id = homeComponentKey,
                    description = componentDescriptions[homeComponentKey]!!,
                    enabled = !disabledComponentsKeys.contains(homeComponentKey.id)
                )
            }
            .toList()
    }
}
