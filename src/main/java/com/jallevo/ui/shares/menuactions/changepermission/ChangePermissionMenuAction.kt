/*
 * Adds a change-permission entry to a menu being built, either as a contextual item over items of
 * type T with id, flags and definition open to override, or as a fixed plain item.
 */
package com.jallevo.ui.shares.menuactions.changepermission

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition
import com.jallevo.ui.shares.R

fun <T> ContextualMenuBuilderScope<T>.changePermissionMenuAction(
    id: Any = R.id.action_change_permission,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.label_change_permission),
        null,
        IconDefinition.Resource(R.drawable.ic_change_permissions),
        flags,
        definition,
    )
}

/**
 * The plain form uses the same id, title string and icon as the contextual defaults, with no
 * subtitle and an empty flag set.
 */
fun MenuBuilderScope.changePermissionMenuAction() {
    item(
        id = R.id.action_change_permission,
        title = StringDefinition.Resource(R.string.label_change_permission),
        subtitle = null,
        icon = IconDefinition.Resource(R.drawable.ic_change_permissions),
        flags = setOf(),
    )
}
