package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import unnamed.bt5
import unnamed.xr5

object MediaGridRequireView13 : bt5(1, Fragment::class.java, "requireView", "requireView()Landroid/view/View;", 0), xr5<Fragment, View> {
    /**
     * This throws IllegalStateException when called before the view exists or after it is
     * destroyed.
     */
    override fun invoke(p0: Fragment): View {
        return p0.requireView()
    }
}
