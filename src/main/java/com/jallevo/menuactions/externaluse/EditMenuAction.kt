package com.jallevo.menuactions.externaluse

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * Adds the edit action to a contextual menu.
 *
 * @param definition A definition of the menu item.
 */
fun <T> ContextualMenuBuilderScope<T>.editMenuAction(
    id: Any = R.id.action_edit,
    flags: Set<Any> = setOf(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) {
    // The bare null fills the third parameter by position; Kotlin accepts this only while id and
    // title stay ahead of it in their declared order.
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.action_edit),
        null,
        icon = IconDefinition.Resource(R.drawable.file_edit),
        flags = flags,
        definition = definition
    )
}
/**
 * Adds the edit action to a menu.
 */
fun MenuBuilderScope.editMenuAction() {
    // Unlike the contextual overload, the id is fixed and no flags or definition can be given.
    item(
        id = R.id.action_edit,
        title = StringDefinition.Resource(R.string.action_edit),
        null,
        icon = IconDefinition.Resource(R.drawable.file_edit))
}
