/*
 * Supplies a select-all entry for both menu builders, using the same title and icon in each. Only
 * the contextual form accepts a custom id, flags and an item definition block, whose empty default
 * adds nothing.
 */
package com.jallevo.menuactions.selectall

import com.jallevo.ui.menuactions.AndroidIconDefinition
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.selectAllMenuAction(
    id: Any = R.id.select_all, flags: Set<Any> = emptySet(),
    definition: (ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit) = {}
) =
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.action_select_all),
        icon = IconDefinition.Resource(R.drawable.ic_select_all),
        flags = flags,
        definition = definition
    )

/**
 * The id is always R.id.select_all, so this item can be matched against the contextual variant's
 * default id.
 */
fun MenuBuilderScope.selectAllMenuAction() =
    item(
        id = R.id.select_all,
        title = StringDefinition.Resource(R.string.action_select_all),
        icon = IconDefinition.Resource(R.drawable.ic_select_all),
        flags = emptySet()
    )
