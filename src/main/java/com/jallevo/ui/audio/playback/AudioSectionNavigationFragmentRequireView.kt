/*
 * A function reference to Fragment.requireView, shared through the INSTANCE singleton. Invoking it
 * returns the fragment's view, or lets requireView throw when the fragment has no view.
 */
package com.jallevo.ui.audio.playback

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl

public class AudioSectionNavigationFragmentRequireView :
    FunctionReferenceImpl(1, Fragment::class.java, "requireView", "requireView()Landroid/view/View;", 0),
    Function1<Fragment, Any?> {

    override fun invoke(fragment: Fragment): View {
        return fragment.requireView()
    }

    public companion object {
        @JvmField
        public val INSTANCE: AudioSectionNavigationFragmentRequireView = AudioSectionNavigationFragmentRequireView()
    }
}
