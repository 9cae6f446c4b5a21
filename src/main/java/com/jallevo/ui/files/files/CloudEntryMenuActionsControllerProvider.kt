/*
 * Supplies the headless menu-actions controller fragment for a NavigationControllerFragment host.
 * It looks the fragment up by tag in the host's child fragment manager and creates it only when it
 * is absent.
 */
package com.jallevo.ui.files.files

import androidx.lifecycle.LifecycleOwner
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment

class CloudEntryMenuActionsControllerProvider(
    private val host: LifecycleOwner,
) : () -> CloudEntryMenuActionsControllerFragment {

    override fun invoke(): CloudEntryMenuActionsControllerFragment {
        // The host must be a NavigationControllerFragment; any other LifecycleOwner fails this
        // cast with ClassCastException.
        val fileManager = (host as NavigationControllerFragment).childFragmentManager
        // Reuses the already attached controller, or adds a new one.
        return (fileManager.findFragmentByTag("entry_actions_controller")
            ?: CloudEntryMenuActionsControllerFragment(false).also {
                // The fragment is added without a container, so it has no view. commit() is
                // queued, so the tag is found only once the transaction has executed.
                fileManager.beginTransaction()
                    .add(it, "entry_actions_controller")
                    .commit()
            }) as CloudEntryMenuActionsControllerFragment
    }
}
