/*
 * Adds the send action, with its resource title and share icon, to either a contextual menu or a
 * plain menu, the two overloads sharing the same default id.
 */
package com.jallevo.menuactions.externaluse

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * Callers may replace the id, add flags or configure the item through definition; by default it
 * has no flags and no extra configuration.
 */
fun <T> ContextualMenuBuilderScope<T>.exportMenuAction(
    id: Any = R.id.action_send,
    flags: Set<Any> = setOf(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.action_send),
        null,
        icon = IconDefinition.Resource(R.drawable.ic_share),
        flags = flags,
        definition = definition
    )
}

/**
 * Takes no arguments, so the id stays fixed and no flags or configuration can be given.
 */
fun MenuBuilderScope.exportMenuAction() {
    item(
        id = R.id.action_send,
        title = StringDefinition.Resource(R.string.action_send),
        null,
        icon = IconDefinition.Resource(R.drawable.ic_share))
}
