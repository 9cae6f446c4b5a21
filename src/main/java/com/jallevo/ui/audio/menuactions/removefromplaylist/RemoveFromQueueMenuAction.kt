/*
 * Adds a "remove from queue" entry to a contextual or plain menu. It has the same label-and-icon
 * shape as the playlist action and uses the same playlist-remove icon. The contextual form lets
 * the id, flags and item settings be overridden. The plain form uses fixed defaults.
 */
package com.jallevo.ui.audio.menuactions.removefromplaylist

import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.removeFromQueueMenuAction(
    id: Any = R.id.action_remove_from_queue,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    // Only the id and label resource differ from the playlist variant, so both entries look alike
    // apart from their text.
    contextualItem(
        id,
        StringDefinition.Resource(R.string.label_action_remove_from_queue),
        null,
        IconDefinition.Resource(R.drawable.ic_playlist_remove_24dp),
        flags,
        definition
    )
}

fun MenuBuilderScope.removeFromQueueMenuAction() {
    item(
        R.id.action_remove_from_queue,
        StringDefinition.Resource(R.string.label_action_remove_from_queue),
        null,
        IconDefinition.Resource(R.drawable.ic_playlist_remove_24dp),
        emptySet()
    ) {}
}
