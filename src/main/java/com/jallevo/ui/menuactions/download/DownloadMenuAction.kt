/*
 * Adds a download entry to a menu builder in one of two forms: a contextual item, typed by what
 * the menu acts on, or a plain item. Both forms use the same download title and icon resources.
 */
package com.jallevo.ui.menuactions.download

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

public inline fun <T> ContextualMenuBuilderScope<T>.downloadMenuAction(
    id: Any = R.id.action_download,
    flags: Set<Any> = emptySet(),
    noinline definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    // The unnamed null fills contextualItem's third parameter by its position, between title and
    // icon.
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.btn_download),
        null,
        icon = IconDefinition.Resource(R.drawable.ic_file_download),
        flags = flags,
        definition = definition,
    )
}


public fun MenuBuilderScope.downloadMenuAction() {
    item(
        id = R.id.action_download,
        title = StringDefinition.Resource(R.string.btn_download),
        icon = IconDefinition.Resource(R.drawable.ic_file_download)
    )
}
