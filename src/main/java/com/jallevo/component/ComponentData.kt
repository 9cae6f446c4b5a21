/*
 * Pairs a component key with its description and its enabled flag, as built by ComponentsState.
 */
package com.jallevo.component

public data class ComponentData(
    val key: ComponentKey,
    val description: ComponentDescription,
    val enabled: Boolean,
)
