/*
 * Menu-action callback that ignores the chosen MenuAction and has the details fragment open a new
 * change-share-permission action fragment.
 */
package com.jallevo.file.details

import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.shares.actions.changepermission.ChangeSharePermissionActionFragment

internal class ChangeSharePermissionMenuAction(private val fragment: CloudEntryDetailsFragment) :
    Function1<MenuAction, Unit> {

    override fun invoke(it: MenuAction) {
        fragment.openMenuActionFragment(ChangeSharePermissionActionFragment.newInstance())
    }
}
