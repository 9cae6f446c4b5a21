package com.jallevo.ui.files.preview

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Singleton function reference that calls requireView on the given fragment, so it throws whenever
 * that fragment currently has no view.
 */
private object RequireViewReference : FunctionReferenceImpl(
    1, Fragment::class.java, "requireView",
    "requireView()Landroid/view/View;", 0
), Function1<Fragment, Any?> {
    override fun invoke(p0: Fragment): View {
        return p0.requireView()
    }
}
