/*
 * Menu-action callback that ignores its MenuAction and has the details fragment open a new
 * stop-share action fragment.
 */
package com.jallevo.file.details

import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.shares.actions.stopshare.StopShareActionFragment

internal class StopShareAlternateMenuAction(private val fragment: CloudEntryDetailsFragment) :
    Function1<MenuAction, Unit> {

    override fun invoke(it: MenuAction) {
        fragment.openMenuActionFragment(StopShareActionFragment.newInstance())
    }
}
