/*
 * When share is clicked, logs the share_folder action against the anchor view and then starts the
 * invite-to-folder flow.
 */
package com.jallevo.ui.files.details

import android.view.View
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startInviteToFolderAction

internal class ShareFolderClickListener(
    private val anchorView: View,
    private val fragment: CloudEntryDetailsFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        logFileAction("share_folder", host = anchorView)
        fragment.startInviteToFolderAction()
    }
}
