/*
 * Menu-action callback that ignores the MenuAction argument and opens, through the details
 * fragment, a share-request action fragment made by forAction(false).
 */
package com.jallevo.file.details

import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.shares.actions.handleinvite.ShareRequestActionFragment

internal class ShareRequestForFalseMenuAction(private val fragment: CloudEntryDetailsFragment) :
    Function1<MenuAction, Unit> {

    override fun invoke(it: MenuAction) {
        fragment.openMenuActionFragment(ShareRequestActionFragment.forAction(false))
    }
}
