/*
 * Adds an add-to-favourites entry to a menu builder. The contextual form lets callers override the
 * id and pass flags and an item definition, while the plain form fixes the default id and
 * resources.
 */
package com.jallevo.ui.menuactions.favourites

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

public inline fun <T> ContextualMenuBuilderScope<T>.addToFavouritesMenuAction(
    id: Any = R.id.action_add_to_favourites,
    flags: Set<Any> = emptySet(),
    noinline definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    // The definition lambda is marked noinline so it can be handed on to contextualItem as an
    // object, which leaves any setup beyond title and icon to the caller.
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.label_action_add_to_favourites),
        null,
        icon = IconDefinition.Resource(R.drawable.ic_add_to_favourites),
        flags = flags,
        definition = definition,
    )
}


public fun MenuBuilderScope.addToFavouritesMenuAction() {
    item(
        id = R.id.action_add_to_favourites,
        title = StringDefinition.Resource(R.string.label_action_add_to_favourites),
        icon = IconDefinition.Resource(R.drawable.ic_add_to_favourites)
    )
}
