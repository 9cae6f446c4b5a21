/*
 * Looks up a Toolbar by id in a fragment's root view. It then sets a navigation click handler,
 * inflates the menu_actions_more_options menu and sets a menu item handler, and both handlers are
 * built from the owning CloudEntryDetailsFragment.
 */
package com.jallevo.file.details

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.jallevo.R
import com.jallevo.utils.FragmentViewScopedProperty

import androidx.lifecycle.lifecycleScope

class `CloudEntryDetailsFragment$special$$inlined$view$1`(
    host: Fragment,
    private val viewId: Int,
    private val owner: CloudEntryDetailsFragment
) : FragmentViewScopedProperty<Toolbar>(host) {

    override fun findView(host: Fragment, rootView: View): Toolbar {
        host.viewLifecycleOwner.lifecycleScope
        return requireNotNull(rootView.findViewById<Toolbar>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }.apply {
            setNavigationOnClickListener(`CloudEntryDetailsFragment$toolbar$2$1`(owner))
            // Items are added to the toolbar's menu on each lookup, before the item click handler
            // is attached.
            inflateMenu(R.menu.menu_actions_more_options)
            // Receives clicks on the items inflated just above, with the owner captured at
            // construction.
            setOnMenuItemClickListener(`CloudEntryDetailsFragment$toolbar$2$2`(owner))
        }
    }
}
