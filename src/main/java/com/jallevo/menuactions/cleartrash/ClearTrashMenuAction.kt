/*
 * Adds a "delete all" entry to a menu builder in two forms: a contextual item whose id, flags and
 * item definition can be overridden, and a plain item with fixed values. Both use the same title
 * and icon, have no subtitle, and default to the overflow menu.
 */
package com.jallevo.menuactions.cleartrash

import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

inline fun <T> ContextualMenuBuilderScope<T>.clearTrashMenuAction(
    id: Any = R.id.action_delete_all,
    flags: Set<Any> = setOf(ActionMenuFlags.OverflowOnly),
    noinline definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.label_delete_all),
        subtitle = null,
        icon = IconDefinition.Resource(R.drawable.ic_delete_24dp),
        flags = flags,
        definition = definition
    )
}

/**
 * This form takes no parameters, so its id and flags cannot be changed.
 */
inline fun MenuBuilderScope.clearTrashMenuAction() {
    item(
        id = R.id.action_delete_all,
        title = StringDefinition.Resource(R.string.label_delete_all),
        icon = IconDefinition.Resource(R.drawable.ic_delete_24dp),
        subtitle = null,
        flags = setOf(ActionMenuFlags.OverflowOnly)
    )
}
