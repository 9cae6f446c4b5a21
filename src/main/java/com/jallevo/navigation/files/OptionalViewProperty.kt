/*
 * Looks up a view by id in the fragment's view and returns null when it is missing instead of
 * throwing.
 */
package com.jallevo.navigation.files

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.utils.FragmentViewScopedProperty
import androidx.lifecycle.lifecycleScope

private class OptionalViewProperty(hostFragment: Fragment, private val viewId: Int): FragmentViewScopedProperty<Fragment, View?>(hostFragment) {
    override fun findView(host: Fragment, rootView: View): View? {
        host.viewLifecycleOwner.lifecycleScope
        return rootView.findViewById(viewId)
    }
}
