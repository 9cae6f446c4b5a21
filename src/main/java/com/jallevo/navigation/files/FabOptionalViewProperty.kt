/*
 * Looks up an optional FabSpeedDial by id. When the view is present, the navigation fragment
 * configures it as the main action button and then updates its visibility.
 */
package com.jallevo.navigation.files

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.utils.FragmentViewScopedProperty
import com.jallevo.widget.FabSpeedDial
import androidx.lifecycle.lifecycleScope

private class FabOptionalViewProperty(hostFragment: Fragment, private val viewId: Int, private val fragment: NavigationControllerFragment): FragmentViewScopedProperty<FabSpeedDial?>(hostFragment) {
    override fun findView(host: Fragment, rootView: View): FabSpeedDial? {
        host.viewLifecycleOwner.lifecycleScope
        val view = rootView.findViewById<FabSpeedDial>(viewId)
        // On null both calls are skipped. When the view exists, configuration always runs before
        // the visibility update.
        view?.also(fragment::onConfigureMainActionButton)?.also(fragment::updateVisibility)
        return view
    }
}
