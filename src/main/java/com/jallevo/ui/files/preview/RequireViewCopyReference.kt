/*
 * Function reference object that calls Fragment.requireView, which returns the fragment's view and
 * throws while that view does not exist.
 */
package com.jallevo.ui.files.preview

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

private object RequireViewCopyReference : FunctionReferenceImpl(
    1, Fragment::class.java, "requireView", "requireView()Landroid/view/View;",
    0
), Function1<Fragment, Any?> {
    override fun invoke(p1: Fragment): View {
        return p1.requireView()
    }
}
