/*
 * Looks up a child by a fixed view id inside the given view and fails instead of returning null
 * when none matches.
 */
package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

class ViewFinder39(private val viewId: Int ) : Function3<Fragment, LifecycleOwner, View, View> {

    override fun invoke(fragment: Fragment, owner: LifecycleOwner, view: View): View {
        owner.lifecycleScope
        // A missing match throws IllegalArgumentException naming the resource.
        return requireNotNull(view.findViewById(viewId), {
            "No view with id ${view.resources.getResourceName(viewId)}"
        })
    }
}
