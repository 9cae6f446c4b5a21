/*
 * Adds a delete entry with the shared delete label and icon to a menu builder scope, either
 * contextual or plain. Both variants place the entry in the overflow unless a caller of the
 * contextual variant passes other flags.
 */
package com.jallevo.ui.audio.menuactions.deleteplaylist

import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * The contextual variant lets callers override the id and flags and configure the item through
 * definition, which defaults to an empty block.
 */
fun <T> ContextualMenuBuilderScope<T>.deletePlaylistMenuAction(
    id: Any = R.id.action_delete,
    flags: Set<Any> = setOf(ActionMenuFlags.OverflowOnly),
    definition: (ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit) = {}
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.qa_delete),
        null,
        IconDefinition.Resource(R.drawable.ic_delete_24dp),
        flags,
        definition
    )
}

/**
 * The plain variant fixes the id and the OverflowOnly flag and passes an empty configuration
 * block.
 */
fun MenuBuilderScope.deletePlaylistMenuAction() {
    item(
        R.id.action_delete,
        StringDefinition.Resource(R.string.qa_delete),
        null,
        IconDefinition.Resource(R.drawable.ic_delete_24dp),
        setOf(ActionMenuFlags.OverflowOnly)
    ) {}
}
