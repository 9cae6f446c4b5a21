/*
 * Handles the share_folder menu click for one folder: the cast only checks the argument's type,
 * the log call gets no entry, and the host's invite flow starts without arguments.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.ShareableCloudEntry

private class InviteToFolderHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(folder: Any?): Boolean {
        folder as ShareableCloudEntry?
        logFileAction("share_folder", host = host)
        host.startInviteToFolderAction()
        return true
    }
}

/** The click listener of the menu action, for [inviteToFolder]. */
internal fun inviteToFolderClickListener(host: Fragment): (Any?) -> Boolean = InviteToFolderHandler(host)
