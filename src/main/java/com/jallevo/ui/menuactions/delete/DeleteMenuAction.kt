/*
 * Adds a delete entry to two kinds of menu builders. The contextual variant is typed by its
 * target, lets the caller override the id and flags, and takes extra item configuration. Both
 * variants share one label and icon and default to overflow-only placement.
 */
package com.jallevo.ui.menuactions.delete

import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.deleteMenuAction(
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
 * Unlike the contextual variant, the id and flags are fixed here and cannot be overridden.
 */
fun MenuBuilderScope.deleteMenuAction() {
    item(
        R.id.action_delete,
        StringDefinition.Resource(R.string.qa_delete),
        null,
        IconDefinition.Resource(R.drawable.ic_delete_24dp),
        setOf(ActionMenuFlags.OverflowOnly)
    )
}
