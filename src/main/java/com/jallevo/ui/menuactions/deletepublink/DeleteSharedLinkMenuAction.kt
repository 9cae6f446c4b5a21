/*
 * Adds the delete entry, with the shared delete label and icon, to a menu. The contextual variant
 * lets callers override the id, the flags and the per-item definition, and it defaults to
 * overflow-only placement. The plain variant always uses the delete id and overflow-only
 * placement, with an empty item block.
 */
package com.jallevo.ui.menuactions.deletepublink

import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.deleteSharedLinkMenuAction(
    id: Any = R.id.action_delete,
    flags: Set<Any> = setOf(ActionMenuFlags.OverflowOnly),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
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

fun MenuBuilderScope.deleteSharedLinkMenuAction() {
    item(
        R.id.action_delete,
        StringDefinition.Resource(R.string.qa_delete),
        null,
        IconDefinition.Resource(R.drawable.ic_delete_24dp),
        setOf(ActionMenuFlags.OverflowOnly)
    ) {
    }
}
