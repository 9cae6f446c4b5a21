/*
 * Adds an open-link-content entry to a menu, with a fixed title string, a folder-open icon and no
 * subtitle. The contextual overload lets callers replace the id, add flags and configure the item
 * through definition.
 */
package com.jallevo.ui.menuactions

import com.jallevo.ui.links.R

fun <T> ContextualMenuBuilderScope<T>.openLinkContentAction(
    id: Any = R.id.action_open_link_content,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.action_open_content),
        subtitle = null,
        icon = IconDefinition.Resource(R.drawable.ic_folder_open),
        flags = flags,
        definition = definition
    )
}

/**
 * Takes no arguments and uses the same default id as the contextual overload.
 */
fun MenuBuilderScope.openLinkContentAction() {
    item(
        id = R.id.action_open_link_content,
        title = StringDefinition.Resource(R.string.action_open_content),
        subtitle = null,
        icon = IconDefinition.Resource(R.drawable.ic_folder_open),
        flags = emptySet()
    )
}
