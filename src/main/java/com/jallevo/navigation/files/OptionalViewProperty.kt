package com.jallevo.navigation.files

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.utils.FragmentViewScopedProperty
import unnamed.pe3

private class OptionalViewProperty(hostFragment: Fragment, private val viewId: Int): FragmentViewScopedProperty<View?>(hostFragment) {
    override fun findView(host: Fragment, rootView: View): View? {
        pe3.a(host.viewLifecycleOwner)
        // Returns null when the layout lacks viewId, unlike the throwing properties here.
        return rootView.findViewById(viewId)
    }
}
