/*
 * Finds the view with the stored id under the given root view, sets a click listener on it, and
 * returns the view.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.widget.DebounceOnClickListener
import unnamed.FragmentViewUtils

class DebouncedClickBinder59(
    private val viewId: Int,
    private val fragment: CloudEntryDetailsFragment
): Function3<Fragment, LifecycleOwner, View, Any?> {
    /**
     * The fragment parameter is unused; the click handler gets the constructor's
     * CloudEntryDetailsFragment through this@DebouncedClickBinder59.
     */
    override fun invoke(fragment: Fragment, host: LifecycleOwner, v: View): Any? {
        return FragmentViewUtils.fromOwner(host).let { b ->
            val viewId = viewId
            val view = v.findViewById<View>(viewId)
            // A missing id throws IllegalArgumentException naming the resource, before any
            // listener is set.
            if((view) == null) throw IllegalArgumentException("No view with id ${v.resources.getResourceName(viewId)}")
            // Taps go first to DebounceOnClickListener, which is built with the value 500L, and it
            // wraps a ShareFolderClickListener that holds both this view and the fragment.
            view?.setOnClickListener(
                DebounceOnClickListener(
            ShareFolderClickListener(view, this@DebouncedClickBinder59.fragment),
            500L
                )
            )
            view
        }
    }
}
