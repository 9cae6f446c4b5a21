/*
 * Registers a print entry in two kinds of menu, both with the same title string and print icon.
 * The contextual version lets the caller change the id, add flags and configure the item further,
 * while the plain version always uses the fixed print id.
 */
package com.jallevo.menuactions.print

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * Defaults match the plain version, so a caller that passes nothing gets the same id and no flags.
 */
fun <T> ContextualMenuBuilderScope<T>.printMenuAction(
    id: Any = R.id.action_print,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id = id,
        title = StringDefinition.Resource(R.string.action_print),
        icon = IconDefinition.Resource(R.drawable.ic_baseline_print_24),
        flags = flags, definition = definition
    )
}

/**
 * Takes no arguments, so the id, title and icon here can't be changed per menu.
 */
fun MenuBuilderScope.printMenuAction() {
    item(
        id = R.id.action_print,
        title = StringDefinition.Resource(R.string.action_print),
        icon = IconDefinition.Resource(R.drawable.ic_baseline_print_24),
    )
}
