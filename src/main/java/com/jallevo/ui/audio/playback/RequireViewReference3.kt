/*
 * Calls requireView on the fragment passed in. It fails with IllegalStateException whenever that
 * fragment currently has no view.
 */
package com.jallevo.ui.audio.playback

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Metadata names Fragment.requireView, with its receiver as the only parameter.
 */
object RequireViewReference3: FunctionReferenceImpl(
    /* arity = */ 1,
    /* owner = */ Fragment::class.java,
    /* name = */ "requireView",
    /* signature = */ "requireView()Landroid/view/View;",
    /* flags = */ 0
), Function1<Fragment, Any?> {
    override fun invoke(p1: Fragment): View {
        return p1.requireView()
    }
}
