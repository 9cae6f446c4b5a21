/*
 * A two-argument callback taking a fragment and a view that does nothing.
 */
package com.jallevo.ui.audio.playback

import androidx.fragment.app.Fragment

public class AudioSectionNavigationFragmentViewCallback : Function2<Fragment, Any?, Unit> {
    override fun invoke(fragment: Fragment, view: Any?) {
    }
}
