package com.jallevo.ui.menuactions

import com.jallevo.R

/**
 * The link-details menu action in the current menu-action package (the older
 * navigation.actions.menuactions.LinkDetailsAction for the ui.menuactions menus).
 */
class LinkDetailsAction @JvmOverloads constructor(
        clickListener: (MenuAction) -> Unit,
        onPrepareListener: ((SingleMenuAction) -> Unit)? = null
) : SingleMenuAction(R.menu.menu_action_link_details, R.id.action_link_details, clickListener, onPrepareListener)
