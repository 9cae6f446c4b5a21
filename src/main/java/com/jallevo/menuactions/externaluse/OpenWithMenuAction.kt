package com.jallevo.menuactions.externaluse

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * Builds an "Open With" menu item and adds it to the receiving [MenuBuilderScope].
 */
fun MenuBuilderScope.openWithMenuAction() {
    // The third argument is left null; the id, title and icon match the contextual variant below.
    item(
        R.id.action_open_with,
        StringDefinition.Resource(R.string.action_open_with_title),
        null,
        IconDefinition.Resource(R.drawable.ic_action_open_with_24dp)
    )
}

/**
 * Builds an "Open With" menu item and adds it to the receiving [ContextualMenuBuilderScope].
 */
fun <T> ContextualMenuBuilderScope<T>.openWithMenuAction(
    id: Any = R.id.action_open_with,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    // The id defaults to the same action_open_with id as the plain variant, so callers override it
    // only to tell entries apart; flags and definition are passed through unchanged.
    contextualItem(
        id,
        StringDefinition.Resource(R.string.action_open_with_title),
        null,
        IconDefinition.Resource(R.drawable.ic_action_open_with_24dp),
        flags,
        definition
    )
}
