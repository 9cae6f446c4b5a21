/*
 * Wraps Fragment.requireView as a function object, which throws IllegalStateException when the
 * fragment has no view.
 */
package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

object MediaGridRequireView1 : FunctionReferenceImpl(1, Fragment::class.java, "requireView", "requireView()Landroid/view/View;", 0), Function1<Fragment, Any?> {
    override fun invoke(p0: Fragment): View {
        return p0.requireView()
    }
}
