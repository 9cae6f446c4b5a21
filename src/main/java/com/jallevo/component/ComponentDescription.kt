/*
 * Title and body text that describe one component.
 */
package com.jallevo.component

public data class ComponentDescription(
    val title: String,
    val description: String,
)
