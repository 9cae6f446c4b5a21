package com.jallevo.file.details

import com.jallevo.navigation.actions.CloudEntryMenuActionsControllerFragment

import unnamed.ki2
import unnamed.m93
import unnamed.oe3

/**
 * The owner must be a CloudEntryDetailsFragment, or the cast throws. The same tag is used for
 * lookup and for adding, and whatever it finds must be a CloudEntryMenuActionsControllerFragment.
 */
class `CloudEntryDetailsFragment$special$$inlined$caching$default$1`(private val owner: oe3) :
    m93<CloudEntryMenuActionsControllerFragment>(0), ki2<CloudEntryMenuActionsControllerFragment> {

    // Reuses the fragment registered under the tag, adding a new one when none exists yet.
    override fun invoke(): CloudEntryMenuActionsControllerFragment =
        (owner as CloudEntryDetailsFragment).childFragmentManager.run {
            (l0("file_entry_actions")
                ?: CloudEntryMenuActionsControllerFragment.invoke(false).also { fragment ->
                    q()
                        .e(fragment, "file_entry_actions")
                        .k()
                }) as CloudEntryMenuActionsControllerFragment
        }
}
