/*
 * Adds a contextual share-link item to a menu builder, using the share-link string and icon
 * resources with null in the third slot. Callers may override the id, pass flags and configure the
 * item through the definition block.
 */
package com.jallevo.menuactions.createpublink

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.createPublinkMenuAction(
    id: Any = R.id.action_share_link,
    flags: Set<Any> = setOf(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.action_share_link),
        null,
        IconDefinition.Resource(R.drawable.ic_share_link),
        flags,
        definition
    )
}
