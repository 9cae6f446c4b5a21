/*
 * Adds the remove offline access entry to a menu with id R.id.action_unfavorite and its own string
 * and drawable resources, either as a contextual item or as a plain item.
 */
package com.jallevo.ui.menuactions.offlineaccess

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * The caller may override the id, pass flags and configure the item definition. The defaults give
 * the same id as the plain variant below and no flags.
 */
public fun <T> ContextualMenuBuilderScope<T>.removeOfflineAccessMenuAction(
    id: Any = R.id.action_unfavorite,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.action_remove_offline_access),
        icon = IconDefinition.Resource(R.drawable.ic_remove_offline_access),
        flags = flags,
        definition = definition
    )
}

/**
 * Takes no parameters, so the id, title and icon are always fixed.
 */
public fun MenuBuilderScope.removeOfflineAccessMenuAction() {
    item(
        id = R.id.action_unfavorite,
        title = StringDefinition.Resource(R.string.action_remove_offline_access),
        icon = IconDefinition.Resource(R.drawable.ic_remove_offline_access)
    )
}
