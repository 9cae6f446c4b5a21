/*
 * Menu-action callback that ignores its MenuAction and has the details fragment open a
 * share-request action fragment built with forAction(false).
 */
package com.jallevo.file.details

import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.shares.actions.handleinvite.ShareRequestActionFragment

internal class ShareRequestForFalseAltMenuAction(private val fragment: CloudEntryDetailsFragment) :
    Function1<MenuAction, Unit> {

    override fun invoke(it: MenuAction) {
        fragment.openMenuActionFragment(ShareRequestActionFragment.forAction(false))
    }
}
