/*
 * Registers a contextual menu item for adding to a playlist, with a fixed label and icon while the
 * caller supplies the id, flags and extra item setup.
 */
package com.jallevo.menuactions.addtoplaylist

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * Registers the add-to-playlist action in this [ContextualMenuBuilderScope].
 */
public fun <T> ContextualMenuBuilderScope<T>.addToPlaylistMenuAction(
    id: Any = R.id.action_add_to_playlist,
    flags: Set<Any> = setOf(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    // Passes the caller's id, flags and definition block to contextualItem, together with the
    // playlist label and icon resources and null as the third argument.
    contextualItem(
        id,
        StringDefinition.Resource(R.string.label_action_add_to_playlist),
        null,
        IconDefinition.Resource(R.drawable.ic_playlist_add),
        flags,
        definition,
    )
}
