/*
 * Wraps the more-options menu resource and item id in a SingleMenuAction.
 */
package com.jallevo.ui.menuactions

import com.jallevo.ui.common.R

/**
 * Callbacks pass through unchanged; onMenuCreated may be omitted.
 */
public fun MoreOptionsMenuAction(
    onAction: (MenuAction) -> Unit,
    onMenuCreated: ((SingleMenuAction) -> Unit)? = null,
): SingleMenuAction = SingleMenuAction(
    R.menu.menu_actions_more_options,
    R.id.action_more_options,
    onAction,
    onMenuCreated
)
