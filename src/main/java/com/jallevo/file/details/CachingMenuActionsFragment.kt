/*
 * Supplies the menu-actions child fragment of a CloudEntryDetailsFragment, keyed by the tag
 * "file_entry_actions" in its child fragment manager. A hit is returned as is. A miss creates one
 * with invoke(false) and adds it through commitNow, so the fragment is findable by tag at once and
 * an immediate second call does not add a duplicate.
 */
package com.jallevo.file.details

import com.jallevo.navigation.actions.CloudEntryMenuActionsControllerFragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.LifecycleOwner

/**
 * The owner must really be a CloudEntryDetailsFragment, and anything else found under the tag must
 * be the expected type, or the casts throw ClassCastException.
 */
class `CloudEntryDetailsFragment$special$$inlined$caching$default$1`(private val owner: LifecycleOwner) :
    Lambda<CloudEntryMenuActionsControllerFragment>(0), Function0<CloudEntryMenuActionsControllerFragment> {

    // Reuses the fragment registered under the tag, adding a new one when none exists yet.
    override fun invoke(): CloudEntryMenuActionsControllerFragment =
        (owner as CloudEntryDetailsFragment).childFragmentManager.run {
            (findFragmentByTag("file_entry_actions")
                ?: CloudEntryMenuActionsControllerFragment.invoke(false).also { fragment ->
                    beginTransaction()
                        .add(fragment, "file_entry_actions")
                        .commitNow()
                }) as CloudEntryMenuActionsControllerFragment
        }
}
