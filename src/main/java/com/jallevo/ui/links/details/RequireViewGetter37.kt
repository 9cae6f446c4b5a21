/*
 * Exposes Fragment.requireView as a one-argument function object that carries reflective metadata
 * for that method.
 */
package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

object RequireViewGetter37 : FunctionReferenceImpl(1, Fragment::class.java,
        "requireView", "requireView()Landroid/view/View;",
        0), Function1<Fragment, View> {

    /**
     * Throws IllegalStateException when the fragment has no view.
     */
    override fun invoke(fragment: Fragment): View
            = fragment.requireView()
}
