/*
 * Looks up an AppBarLayout by id in a fragment's view and turns off drag scrolling on it before
 * returning it. If the view is already laid out and has no pending layout request, NoDragCallback
 * is set at once. Otherwise AppBarLayoutOnLayoutChangeListener sets the same callback after the
 * next layout pass.
 */
package com.jallevo.navigation.files

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.ui.NoDragCallback
import com.jallevo.utils.FragmentViewScopedProperty
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

private class AppBarLayoutViewProperty(hostFragment: Fragment, private val viewId: Int): FragmentViewScopedProperty<Fragment, AppBarLayout>(hostFragment) {

    override fun findView(host: Fragment, rootView: View): AppBarLayout {
        host.viewLifecycleOwner.lifecycleScope
        // A missing view throws IllegalArgumentException, and the message gives the id's resource
        // name.
        val view = rootView.findViewById<AppBarLayout>(viewId)
                ?: throw IllegalArgumentException("No view with id ${rootView.resources.getResourceName(viewId)}")
        // Disables dragging of the app bar, waiting for the layout pass if it hasn't happened yet.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            // Throws IllegalStateException if the coordinator behavior is not an
            // AppBarLayout.Behavior.
            val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
                checkNotNull(it as? AppBarLayout.Behavior) { "Expected ${AppBarLayout.Behavior::class.java.simpleName}, but was ${view.layoutParams.javaClass.simpleName}." }
            }
            behavior!!.setDragCallback(NoDragCallback.INSTANCE)
        } else {
            // The listener removes itself after its first layout change, so the callback is set
            // only once along this path.
            view.addOnLayoutChangeListener(AppBarLayoutOnLayoutChangeListener(layout = view))
        }
        return view
    }
}
