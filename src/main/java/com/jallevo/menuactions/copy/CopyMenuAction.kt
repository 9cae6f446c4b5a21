/*
 * Adds a copy entry to either a contextual menu or a plain menu, and both use the same id, title
 * and icon resources.
 */
package com.jallevo.menuactions.copy

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.copyMenuAction(
        id: Any = R.id.action_copy,
        flags: Set<Any> = emptySet(),
        definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    // The null fills the third positional slot of contextualItem. The caller can only change the
    // id, the flags and the definition block.
    contextualItem(
            id,
            StringDefinition.Resource(R.string.qa_copy),
            null,
            IconDefinition.Resource(R.drawable.ic_copy),
            flags,
            definition
    )
}

fun MenuBuilderScope.copyMenuAction() {
    item(
            id = R.id.action_copy,
            title = StringDefinition.Resource(R.string.qa_copy),
            icon = IconDefinition.Resource(R.drawable.ic_copy)
    )
}
