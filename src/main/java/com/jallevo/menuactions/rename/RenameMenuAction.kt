/*
 * Adds a rename entry to contextual and plain menus, both with the same rename title and edit
 * icon. The contextual version accepts a custom id, flags and further item setup, while the plain
 * version always registers under the fixed rename id.
 */
package com.jallevo.menuactions.rename

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.renameMenuAction(
    id: Any = R.id.action_rename,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    // The caller's definition block is forwarded unchanged, so any per-item behaviour comes from
    // the caller.
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.qa_rename),
        icon = IconDefinition.Resource(R.drawable.ic_edit),
        flags = flags, definition = definition
    )
}


fun MenuBuilderScope.renameMenuAction() {
    item(
        id = R.id.action_rename,
        title = StringDefinition.Resource(R.string.qa_rename),
        icon = IconDefinition.Resource(R.drawable.ic_edit)
    )
}
