/*
 * Adds an open-folder entry to a menu being built, either as a contextual item over items of type
 * T or as a fixed plain item, both using the same title and folder icon.
 */
package com.jallevo.ui.shares.menuactions

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition
import com.jallevo.ui.shares.R

/**
 * The defaults match the plain form below, so a call with no arguments gives the same id; the
 * definition block runs on the item and does nothing by default.
 */
fun <T> ContextualMenuBuilderScope<T>.openSharedFolderMenuAction(
    id: Any = R.id.action_open_folder,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.action_open_folder),
        null,
        IconDefinition.Resource(R.drawable.ic_folder_open),
        flags,
        definition,
    )
}

fun MenuBuilderScope.openSharedFolderMenuAction() {
    item(
        id = R.id.action_open_folder,
        title = StringDefinition.Resource(R.string.action_open_folder),
        subtitle = null,
        icon = IconDefinition.Resource(R.drawable.ic_folder_open),
        flags = setOf(),
    )
}
