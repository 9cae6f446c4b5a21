/*
 * One-argument function object referencing Fragment.requireView; it returns the fragment's view
 * and throws if none exists at call time.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

object ViewRequireViewFunctionAgain : FunctionReferenceImpl(
    1,
    Fragment::class.java,
    "requireView",
    "requireView()Landroid/view/View;",
    0
), (Fragment) -> Any? {
    override fun invoke(p1: Fragment): View {
        return p1.requireView()
    }
}
