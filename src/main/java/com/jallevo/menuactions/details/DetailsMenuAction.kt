/*
 * Provides the entry-details menu item in two forms: a contextual item for typed builders and a
 * plain item for MenuBuilderScope. Both forms use the same id, title and icon resources.
 */
package com.jallevo.menuactions.details

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.detailsMenuAction(
    id: Any = R.id.action_entry_details,
    flags: Set<Any> = setOf(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.menu_action_entry_details),
        null,
        IconDefinition.Resource(R.drawable.ic_info),
        flags,
        definition
    )
}

/**
 * Unlike the contextual form, this one fixes the id and empty flags and takes no definition block.
 */
fun MenuBuilderScope.detailsMenuAction(){
    item(
        id = R.id.action_entry_details,
        title = StringDefinition.Resource(R.string.menu_action_entry_details),
        icon = IconDefinition.Resource(R.drawable.ic_info),
        flags = setOf()
    )
}
