/*
 * Adds a "new folder" entry, with a fixed title string and folder icon, to either kind of menu
 * builder scope. The contextual variant passes a caller-chosen id, flags and item definition block
 * through to contextualItem, while the plain variant always uses the default id and takes no
 * arguments.
 */
package com.jallevo.menuactions.createfolder

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

inline fun <T> ContextualMenuBuilderScope<T>.createFolderMenuAction(
    id: Any = R.id.action_new_folder,
    flags: Set<Any> = emptySet(),
    noinline definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.mi_new_folder),
        icon = IconDefinition.Resource(R.drawable.ic_create_new_folder),
        flags = flags,
        definition = definition
    )
}

inline fun MenuBuilderScope.createFolderMenuAction() {
    item(
        id = R.id.action_new_folder,
        title = StringDefinition.Resource(R.string.mi_new_folder),
        icon = IconDefinition.Resource(R.drawable.ic_create_new_folder),
    )
}
