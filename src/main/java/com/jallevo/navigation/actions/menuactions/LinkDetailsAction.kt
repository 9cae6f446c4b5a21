/*
 * Menu action whose menu resource and item id both belong to link details.
 */
package com.jallevo.navigation.actions.menuactions

import com.jallevo.R

class LinkDetailsAction @JvmOverloads constructor(
        clickListener: (MenuAction) -> Unit,
        onPrepareListener: ((SingleMenuAction) -> Unit)? = null
) : SingleMenuAction(R.menu.menu_action_link_details, R.id.action_link_details, clickListener, onPrepareListener)
