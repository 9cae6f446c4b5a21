/*
 * Wraps Fragment.requireView as a one-argument function, returning the fragment's view or throwing
 * IllegalStateException when none exists.
 */
package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

object `MediaGridFragment$special$$inlined$view$default$9` : FunctionReferenceImpl(
        1,
        Fragment::class.java,
        "requireView",
        "requireView()Landroid/view/View;",
        0
), (Fragment) -> Any? {

    override fun invoke(fragment: Fragment): View {
        return fragment.requireView()
    }
}
