/*
 * Adds a leave-share item to a menu through two builder extensions: one for contextual menus that
 * takes an id, flags and an item definition block, and one for plain menus with fixed arguments.
 * Both pass the same label, icon and null third argument, so keep them in step.
 */
package com.jallevo.ui.shares.menuactions.stopshare

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition
import com.jallevo.ui.shares.R

/**
 * With no arguments the item uses R.id.action_leave_share, no flags and an empty definition block,
 * and callers can override any of these.
 */
fun <T> ContextualMenuBuilderScope<T>.leaveShareMenuAction(
        id: Any = R.id.action_leave_share,
        flags: Set<Any> = emptySet(),
        definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(id,
            StringDefinition.Resource(R.string.action_leave),
            null,
            IconDefinition.Resource(R.drawable.ic_cancel_share),
            flags,
            definition
    )
}

/**
 * Unlike the contextual variant, the id is fixed and no flags or definition block can be given.
 */
fun MenuBuilderScope.leaveShareMenuAction() {
    item(R.id.action_leave_share,
            StringDefinition.Resource(R.string.action_leave),
            null,
            IconDefinition.Resource(R.drawable.ic_cancel_share))
}
