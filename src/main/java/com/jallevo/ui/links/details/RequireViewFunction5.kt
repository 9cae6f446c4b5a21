/*
 * Function object that yields the fragment's root view, throwing through requireView when the view
 * is absent.
 */
package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment

internal object RequireViewFunction5 : (Fragment) -> View {
    override fun invoke(host: Fragment): View = host.requireView()
}
