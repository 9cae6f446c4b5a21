/*
 * Serializable record of the component ids a user has disabled and the order in which they
 * arranged the components.
 */
package com.jallevo.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ComponentCustomizationData(
    @SerialName("disabled_components")
    val disabledComponents: Set<String>,

    @SerialName("component_ordering")
    val componentOrdering: List<String>,
) {
    companion object {
        /**
         * Starting value with no disabled ids and no custom ordering.
         */
        val empty = ComponentCustomizationData(
            disabledComponents = emptySet(),
            componentOrdering = emptyList(),
        )
    }
}
