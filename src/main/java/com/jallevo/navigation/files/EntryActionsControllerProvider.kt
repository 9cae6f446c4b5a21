/*
 * Returns the single CloudEntryMenuActionsControllerFragment kept in the caching fragment's child
 * fragment manager under the tag entry_actions_controller. It creates and adds that fragment only
 * when none is found.
 */
package com.jallevo.navigation.files

import androidx.fragment.app.Fragment
import com.jallevo.navigation.actions.CloudEntryMenuActionsControllerFragment

private class EntryActionsControllerProvider(private val caching: Fragment): () -> CloudEntryMenuActionsControllerFragment {
    override fun invoke(): CloudEntryMenuActionsControllerFragment {
        val fragmentManager = caching.childFragmentManager
        var instance = fragmentManager.findFragmentByTag("entry_actions_controller")
        if (instance == null) {
            instance = CloudEntryMenuActionsControllerFragment(true)
            // commitNow adds the fragment synchronously, so a call made right after this one finds
            // it by tag and does not add a duplicate.
            fragmentManager.beginTransaction()
                .add(instance, "entry_actions_controller")
                .commitNow()

        }
        return instance as CloudEntryMenuActionsControllerFragment
    }
}
