/*
 * Returns the actions controller fragment for the details screen. It reuses the one already held
 * by the host's child fragment manager under a fixed tag, and otherwise creates one and adds it
 * there.
 */
package com.jallevo.ui.files.details

import androidx.lifecycle.LifecycleOwner
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment

internal class ActionsControllerProvider(private val host: LifecycleOwner) :
    () -> CloudEntryMenuActionsControllerFragment {

    override fun invoke(): CloudEntryMenuActionsControllerFragment {
        // The host must be a CloudEntryDetailsFragment; any other LifecycleOwner fails this cast
        // with ClassCastException.
        val fragmentManager = (host as CloudEntryDetailsFragment).childFragmentManager
        return fragmentManager.findFragmentByTag("file_entry_actions")
                as CloudEntryMenuActionsControllerFragment?
                ?: CloudEntryMenuActionsControllerFragment(false).also {
                    fragmentManager.beginTransaction().add(it, "file_entry_actions").commit()
                }
    }
}
