/*
 * Menu-action callback that ignores the MenuAction argument and asks the details fragment to open
 * a new stop-share action fragment.
 */
package com.jallevo.file.details

import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.shares.actions.stopshare.StopShareActionFragment

internal class StopShareMenuAction(private val fragment: CloudEntryDetailsFragment) :
    Function1<MenuAction, Unit> {

    override fun invoke(it: MenuAction) {
        fragment.openMenuActionFragment(StopShareActionFragment.newInstance())
    }
}
