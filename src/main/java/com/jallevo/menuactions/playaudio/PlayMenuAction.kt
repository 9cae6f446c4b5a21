/*
 * Adds a contextual menu item labelled with the play-now string and the playlist-play icon,
 * passing null as the third argument and forwarding the caller's id, flags and definition block
 * unchanged.
 */
package com.jallevo.menuactions.playaudio

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.playMenuAction(
    id: Any = R.id.action_play,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.label_action_play_now),
        null,
        IconDefinition.Resource(R.drawable.ic_playlist_play),
        flags,
        definition
    )
}
