/*
 * Adds the add-to-home item, with its fixed label and icon, to a menu builder. The contextual
 * variant lets callers replace the id and flags and configure the item through definition. The
 * plain variant always uses the default id, no flags and an empty definition.
 */
package com.jallevo.menuactions.addtohome

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.addToHomeMenuAction(
    id: Any = R.id.action_add_to_home,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.label_add_to_home),
        null,
        IconDefinition.Resource(R.drawable.add_to_home_screen),
        flags,
        definition
    )
}

fun MenuBuilderScope.addToHomeMenuAction() {
    item(
        R.id.action_add_to_home,
        StringDefinition.Resource(R.string.label_add_to_home),
        null,
        IconDefinition.Resource(R.drawable.add_to_home_screen),
        emptySet()
    ) {}
}
