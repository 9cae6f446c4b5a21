/*
 * Mirrors the add-to-favourites actions for removal. It has a contextual form taking an
 * overridable id, flags and definition, and a plain form with fixed resources.
 */
package com.jallevo.ui.menuactions.favourites

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * A caller-supplied id tells this entry apart from other items that share its title and icon;
 * flags defaults to an empty set.
 */
public inline fun <T> ContextualMenuBuilderScope<T>.removeFromFavouritesMenuAction(
    id: Any = R.id.action_remove_from_favourites,
    flags: Set<Any> = emptySet(),
    noinline definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.label_action_remove_from_favourites),
        null,
        icon = IconDefinition.Resource(R.drawable.ic_remove_from_favourites),
        flags = flags,
        definition = definition,
    )
}


/**
 * This form takes no arguments, so it cannot set flags or a definition; callers who need those
 * must use the contextual form.
 */
public fun MenuBuilderScope.removeFromFavouritesMenuAction() {
    item(
        id = R.id.action_remove_from_favourites,
        title = StringDefinition.Resource(R.string.label_action_remove_from_favourites),
        icon = IconDefinition.Resource(R.drawable.ic_remove_from_favourites)
    )
}
