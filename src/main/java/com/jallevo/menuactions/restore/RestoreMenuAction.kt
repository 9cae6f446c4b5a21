/*
 * Supplies a restore entry for two menu builders. The contextual variant lets callers override the
 * id and flags and pass a per-item definition block, while the plain variant adds a fixed item
 * with no flags.
 */
package com.jallevo.menuactions.restore

import com.jallevo.ui.menuactions.AndroidIconDefinition
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * The default id matches the plain variant, so both share R.id.action_restore unless a caller
 * passes another id.
 */
fun <T> ContextualMenuBuilderScope<T>.restoreMenuAction(
    id: Any = R.id.action_restore, flags: Set<Any> = emptySet(),
    definition: (ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit) = {}
) =
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.label_restore),
        icon = IconDefinition.Resource(R.drawable.ic_restore),
        flags = flags,
        definition = definition
    )

fun MenuBuilderScope.restoreMenuAction() =
    item(
        id = R.id.action_restore,
        title = StringDefinition.Resource(R.string.label_restore),
        icon = IconDefinition.Resource(R.drawable.ic_restore),
        flags = emptySet()
    )
