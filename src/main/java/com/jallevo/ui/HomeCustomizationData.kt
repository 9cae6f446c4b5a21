/*
 * Serializable home customization: names of disabled components and a component ordering, stored
 * under snake_case serial names.
 */
package com.jallevo.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeCustomizationData(
    @SerialName("disabled_components")
    val disabledComponents: Set<String>,
    @SerialName("component_ordering")
    val componentOrdering: List<String>
){
    companion object{
        /**
         * Starting value with nothing disabled and no ordering.
         */
        val empty = HomeCustomizationData(
            disabledComponents = emptySet(),
            componentOrdering = emptyList()
        )
    }
}
