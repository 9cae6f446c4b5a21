/*
 * Registers a clear-queue entry with a menu builder, using the same title and icon in two forms.
 * The contextual form lets callers override the id and flags and add extra item setup. The plain
 * form always uses the default id.
 */
package com.jallevo.ui.audio.menuactions.clearqueue

import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.AndroidIconDefinition
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * The definition lambda is marked noinline because it is passed on to contextualItem as a value
 * instead of being called here.
 */
inline fun <T> ContextualMenuBuilderScope<T>.clearQueueMenuAction(
        id: Any = R.id.action_clear_queue,
        flags: Set<Any> = emptySet(),
        noinline definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
            id,
            StringDefinition.Resource(com.jallevo.ui.audio.R.string.action_clear_queue),
            null,
            IconDefinition.Resource(com.jallevo.ui.audio.R.drawable.ic_playlist_remove_24dp),
            flags,
            definition
    )
}

/**
 * Unlike the contextual form, this one takes no id, flags or extra setup.
 */
fun MenuBuilderScope.clearQueueMenuAction() {
    item(
            id = R.id.action_clear_queue,
            title = StringDefinition.Resource(com.jallevo.ui.audio.R.string.action_clear_queue),
            icon = IconDefinition.Resource(com.jallevo.ui.audio.R.drawable.ic_playlist_remove_24dp)
    )
}
