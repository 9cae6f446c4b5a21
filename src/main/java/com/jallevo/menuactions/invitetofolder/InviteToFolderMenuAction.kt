/*
 * Adds an invite-to-folder entry to two kinds of menu builder, each using the same id, title
 * string and icon resources.
 */
package com.jallevo.menuactions.invitetofolder

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * The caller may override id and flags and add per-item setup through definition; the title and
 * icon are fixed and passed to contextualItem in this order.
 */
public inline fun <T> ContextualMenuBuilderScope<T>.inviteToFolderMenuAction(
    id: Any = R.id.mi_share_folder,
    flags: Set<Any> = setOf(),
    noinline definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
): Unit =
    contextualItem(
        id,
        StringDefinition.Resource(R.string.inviteToFolder),
        null,
        IconDefinition.Resource(R.drawable.ic_invite_to_folder),
        flags,
        definition,
    )

/**
 * A variant with no parameters: fixed id, empty flags and an empty setup block.
 */
public inline fun MenuBuilderScope.inviteToFolderMenuAction() {
    item(
        R.id.mi_share_folder,
        StringDefinition.Resource(R.string.inviteToFolder),
        null,
        IconDefinition.Resource(R.drawable.ic_invite_to_folder),
        setOf(),
        {},
    )
}
