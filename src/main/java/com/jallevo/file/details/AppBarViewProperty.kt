/*
 * Looks up the AppBarLayout with the given id in a fragment's root view and, before returning it,
 * registers an offset-change listener built from a fresh BooleanRef and the owning
 * CloudEntryDetailsFragment. A missing id raises IllegalArgumentException naming the id's resource
 * entry.
 */
package com.jallevo.file.details

import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.jallevo.utils.FragmentViewScopedProperty

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref

class `CloudEntryDetailsFragment$special$$inlined$view$2`(
    host: Fragment,
    private val viewId: Int,
    private val owner: CloudEntryDetailsFragment
) : FragmentViewScopedProperty<AppBarLayout>(host) {

    override fun findView(host: Fragment, rootView: View): AppBarLayout {
        host.viewLifecycleOwner.lifecycleScope
        return requireNotNull(rootView.findViewById<AppBarLayout>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }.apply {
            // Created per lookup, so each listener gets its own ref that is not shared with
            // earlier lookups.
            val offsetRef = Ref.BooleanRef()
            addOnOffsetChangedListener(`CloudEntryDetailsFragment$appbar$2$1`(offsetRef, owner))
        }
    }
}
