/*
 * Handles a click by asking the details fragment to open a new invite-to-folder action fragment;
 * the clicked view is ignored.
 */
package com.jallevo.file.details

import android.view.View
import com.jallevo.file.invitetofolder.InviteToFolderActionFragment

internal class AddUsersClickListener(
    private val fragment: CloudEntryDetailsFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.openMenuActionFragment(InviteToFolderActionFragment.newInstance())
    }
}
