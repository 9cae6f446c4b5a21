/*
 * Adds resource-ID overloads for building menu items. Each one wraps string and drawable resource
 * IDs in StringDefinition.Resource and IconDefinition.Resource and passes every other argument on
 * to the definition-based builder of the same scope. Subtitle and icon stay null when their IDs
 * are not given.
 */
package com.jallevo.ui.menuactions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Unlike item below, definition has no default, so every contextual item built this way must be
 * given a block.
 */
public fun <T> ContextualMenuBuilderScope<T>.contextualItem(
    id: Any,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    @DrawableRes iconRes: Int? = null,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit,
) {
    // A StringDefinition title selects the definition-based overload, so this call does not
    // recurse into itself.
    contextualItem(
        id = id,
        title = StringDefinition.Resource(titleRes),
        subtitle = subtitleRes?.let { StringDefinition.Resource(it) },
        icon = iconRes?.let { IconDefinition.Resource(it) },
        flags = flags,
        definition = definition,
    )
}

public fun MenuBuilderScope.item(
    id: Any,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    @DrawableRes iconRes: Int? = null,
    flags: Set<Any> = emptySet(),
    definition: MenuBuilderScope.ItemDefinition.() -> Unit = {},
) {
    // The member item names its block configure, and the default empty block configures nothing.
    item(
        id = id,
        title = StringDefinition.Resource(titleRes),
        subtitle = subtitleRes?.let { StringDefinition.Resource(it) },
        icon = iconRes?.let { IconDefinition.Resource(it) },
        flags = flags,
        configure = definition,
    )
}
