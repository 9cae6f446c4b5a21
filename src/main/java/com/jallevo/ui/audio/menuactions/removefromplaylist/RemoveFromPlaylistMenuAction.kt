/*
 * Adds a "remove from playlist" entry, with its label and icon, to either a contextual menu or a
 * plain menu. The contextual form lets callers override the id and flags and add settings to the
 * item. The plain form always uses the default id and no flags, and it configures nothing more.
 */
package com.jallevo.ui.audio.menuactions.removefromplaylist

import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * The text argument after the label is passed as null, and all other item settings come from
 * definition.
 */
fun <T> ContextualMenuBuilderScope<T>.removeFromPlaylistMenuAction(
    id: Any = R.id.action_remove_from_playlist,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.label_action_remove_from_playlist),
        null,
        IconDefinition.Resource(R.drawable.ic_playlist_remove_24dp),
        flags,
        definition
    )
}

/**
 * The trailing empty lambda adds no settings to the item.
 */
fun MenuBuilderScope.removeFromPlaylistMenuAction() {
    item(
        R.id.action_remove_from_playlist,
        StringDefinition.Resource(R.string.label_action_remove_from_playlist),
        null,
        IconDefinition.Resource(R.drawable.ic_playlist_remove_24dp),
        emptySet()
    ) {}
}
