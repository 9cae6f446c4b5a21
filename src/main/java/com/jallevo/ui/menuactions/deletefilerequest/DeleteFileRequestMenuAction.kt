/*
 * Adds a file-request delete entry to the contextual and plain menu builders. The contextual
 * variant can take a custom id, flags and extra item configuration. Both variants reuse the same
 * id, label and icon as deleteMenuAction, so they look identical in a menu.
 */
package com.jallevo.ui.menuactions.deletefilerequest

import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.deleteFileRequestMenuAction(
    id: Any = R.id.action_delete,
    flags: Set<Any> = setOf(ActionMenuFlags.OverflowOnly),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.qa_delete),
        null,
        IconDefinition.Resource(R.drawable.ic_delete_24dp),
        flags,
        definition
    )
}

/**
 * The plain variant cannot override the id or flags, so it always uses R.id.action_delete and
 * overflow-only placement.
 */
fun MenuBuilderScope.deleteFileRequestMenuAction() {
    item(
        R.id.action_delete,
        StringDefinition.Resource(R.string.qa_delete),
        null,
        IconDefinition.Resource(R.drawable.ic_delete_24dp),
        setOf(ActionMenuFlags.OverflowOnly)
    )
}
