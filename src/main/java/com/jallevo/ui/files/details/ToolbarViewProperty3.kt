/*
 * Binds the toolbar property by finding the view with the given id under the root view and casting
 * it to Toolbar. It then sends navigation clicks and menu item clicks to listeners built on the
 * fragment.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.files.R
import unnamed.FragmentViewUtils

internal class ToolbarViewProperty3(
    private val viewId: Int,
    private val fragment: CloudEntryDetailsFragment,
) : Function3<Fragment, LifecycleOwner, View, Any> {
    
    override fun invoke(p1: Fragment, p2: LifecycleOwner, p3: View): Any {
        FragmentViewUtils.assertViewLifecycleOwner(p2)

        val view = p3.findViewById<View>(viewId)
            ?: throw IllegalArgumentException("No view with id ${p3.resources.getResourceName(viewId)}")
        // A view of any other type throws ClassCastException here.
        val toolbar = view as Toolbar
        toolbar.setNavigationOnClickListener(BackPressClickListener(fragment))
        // inflateMenu adds these items to the toolbar's existing menu instead of replacing it.
        toolbar.inflateMenu(R.menu.menu_actions_more_options)
        toolbar.setOnMenuItemClickListener(ShowBottomMenuItemListener(fragment))
        return view
    }
}
