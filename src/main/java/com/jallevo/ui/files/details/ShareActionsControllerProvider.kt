/*
 * Supplies the share actions controller fragment from the host's child fragment manager. It reuses
 * the fragment stored under its tag, or adds a new one on first use.
 */
package com.jallevo.ui.files.details

import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.shares.ShareEntryActionsControllerFragment

internal class ShareActionsControllerProvider(private val host: LifecycleOwner) :
    () -> ShareEntryActionsControllerFragment {

    override fun invoke(): ShareEntryActionsControllerFragment {
        // This cast requires the host to be a CloudEntryDetailsFragment.
        val fragmentManager = (host as CloudEntryDetailsFragment).childFragmentManager
        return fragmentManager.findFragmentByTag("share_entry_actions_controller")
                as ShareEntryActionsControllerFragment? ?: ShareEntryActionsControllerFragment()
            .also {
                // The new fragment is added without a container, so it has no UI of its own.
                fragmentManager
                    .beginTransaction()
                    .add(it, "share_entry_actions_controller")
                    .commit()
            }
    }
}
