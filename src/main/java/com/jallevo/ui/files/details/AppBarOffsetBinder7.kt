/*
 * Finds the AppBarLayout with the stored id under the given root view, attaches an
 * AppBarOffsetListener bound to the details fragment, and returns that view.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import unnamed.FragmentViewUtils
import kotlin.jvm.internal.Ref.BooleanRef

class AppBarOffsetBinder7(
    private val viewId: Int,
    private val fragment: CloudEntryDetailsFragment
): Function3<Fragment, LifecycleOwner, View, Any?> {
    /**
     * The fragment parameter shadows the constructor field and is unused; the listener takes the
     * constructor's CloudEntryDetailsFragment through this@AppBarOffsetBinder7.
     */
    override fun invoke(fragment: Fragment, host: LifecycleOwner, v: View): Any? {
        return FragmentViewUtils.fromOwner(host).let { b ->
            val viewId = viewId
            val view = v.findViewById<View>(viewId)
            // A missing id throws with the resource name in the message; getResourceName itself
            // throws if the id is not a known resource. A view of another type fails the cast
            // below with ClassCastException. Each call creates its own BooleanRef, which starts
            // false.
            if((view) == null) throw IllegalArgumentException("No view with id ${v.resources.getResourceName(viewId)}")
            (view as AppBarLayout).addOnOffsetChangedListener(AppBarOffsetListener(BooleanRef(), this@AppBarOffsetBinder7.fragment))
            view
        }
    }
}
