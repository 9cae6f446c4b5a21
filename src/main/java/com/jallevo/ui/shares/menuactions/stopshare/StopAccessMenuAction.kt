/*
 * Adds a stop-access item to a menu through two builder extensions: a contextual one taking an id,
 * flags and an item definition block, and a plain one with fixed arguments. It shares the
 * cancel-share icon with the leave action but uses the btn_stop label.
 */
package com.jallevo.ui.shares.menuactions.stopshare

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition
import com.jallevo.ui.shares.R

/**
 * Defaults give R.id.action_stop_access, no flags and an empty definition block, and callers may
 * override each one.
 */
fun <T> ContextualMenuBuilderScope<T>.stopAccessMenuAction(
        id: Any = R.id.action_stop_access,
        flags: Set<Any> = emptySet(),
        definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(id,
            StringDefinition.Resource(R.string.btn_stop),
            null,
            IconDefinition.Resource(R.drawable.ic_cancel_share),
            flags,
            definition
    )
}

/**
 * The plain-menu variant always uses the fixed id and accepts no flags or definition.
 */
fun MenuBuilderScope.stopAccessMenuAction() {
    item(R.id.action_stop_access,
            StringDefinition.Resource(R.string.btn_stop),
            null,
            IconDefinition.Resource(R.drawable.ic_cancel_share))
}
