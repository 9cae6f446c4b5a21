/*
 * Adds an offline-access entry to a menu, either as a contextual item with caller-chosen id, flags
 * and setup, or as a fixed plain item; both share one title and icon.
 */
package com.jallevo.ui.menuactions.offlineaccess

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.StringDefinition
import com.jallevo.ui.menuactions.Resource

/**
 * All arguments pass unchanged to contextualItem; by default the id is action_favorite, with no
 * flags and an empty setup.
 */
fun <T> ContextualMenuBuilderScope<T>.addOfflineAccessMenuAction(
    id: Any = R.id.action_favorite,
    flags: Set<Any> = setOf(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = { },
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.action_add_offline_access),
        icon = IconDefinition.Resource(R.drawable.ic_make_available_offline),
        flags = flags,
        definition = definition
    )
}

/**
 * Takes no arguments, so the id is always action_favorite and no flags apply.
 */
fun MenuBuilderScope.addOfflineAccessMenuAction() {
    item(
        id = R.id.action_favorite,
        title = StringDefinition.Resource(R.string.action_add_offline_access),
        icon = IconDefinition.Resource(R.drawable.ic_make_available_offline)
    )
}
