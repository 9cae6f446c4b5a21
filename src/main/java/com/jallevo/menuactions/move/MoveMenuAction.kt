/*
 * Adds a move entry to contextual and plain menu builders, each with the same id, title and icon
 * resources.
 */
package com.jallevo.menuactions.move

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * The id and flags may be overridden, and definition adds per-item setup; the title and icon are
 * fixed.
 */
public inline fun <T> ContextualMenuBuilderScope<T>.moveMenuAction(
    id: Any = R.id.action_move,
    flags: Set<Any> = setOf(),
    noinline definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
): Unit =
    contextualItem(
        id,
        StringDefinition.Resource(R.string.qa_move),
        null,
        IconDefinition.Resource(R.drawable.ic_file_move),
        flags,
        definition,
    )

/**
 * Takes no arguments: fixed id, no flags and an empty setup block.
 */
public inline fun MenuBuilderScope.moveMenuAction() {
    item(
        R.id.action_move,
        StringDefinition.Resource(R.string.qa_move),
        null,
        IconDefinition.Resource(R.drawable.ic_file_move),
        setOf(),
        {},
    )
}
