/*
 * Wraps Fragment.requireView as a one-argument function object, so it can be passed wherever a
 * Function1 over a Fragment is expected.
 */
package com.jallevo.media.ui.gallery

import android.view.View

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.FunctionReferenceImpl

object FragmentRequireViewFunction : FunctionReferenceImpl(1, Fragment::class.java, "requireView", "requireView()Landroid/view/View;", 0), Function1<Fragment, Any?> {
    override operator fun invoke(p1: Fragment): View = p1.requireView()
}
