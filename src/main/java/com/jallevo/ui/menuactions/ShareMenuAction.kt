/*
 * Adds a share item with the same title and icon to either a contextual menu builder or a plain
 * menu builder.
 */
package com.jallevo.ui.menuactions

import com.jallevo.ui.links.R

/**
 * Defaults to the share id and no flags, and definition lets callers configure the item further.
 */
fun <T> ContextualMenuBuilderScope<T>.shareMenuAction(
    id: Any = R.id.action_share,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.qa_share),
        icon = IconDefinition.Resource(R.drawable.ic_share),
        flags = flags,
        definition = definition,
    )
}

fun MenuBuilderScope.shareMenuAction() {
    item(
        id = R.id.action_share,
        title = StringDefinition.Resource(R.string.qa_share),
        icon = IconDefinition.Resource(R.drawable.ic_share)
    )
}
