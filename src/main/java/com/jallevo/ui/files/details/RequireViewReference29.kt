/*
 * Singleton reference to Fragment.requireView that takes one fragment; invoking it returns the
 * root view, or throws IllegalStateException if the fragment has none.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal object RequireViewReference29 : FunctionReferenceImpl(
    1,
    Fragment::class.java,
    "requireView",
    "requireView()Landroid/view/View;",
    0
), Function1<Fragment, Any?> {
    override operator fun invoke(p1: Fragment): View = p1.requireView()
}
