/*
 * Takes a fragment and any value and does nothing with either.
 */
package com.jallevo.ui.audio.playback

import androidx.fragment.app.Fragment

class ViewScopedNoOpCallback : Function2<Fragment, Any?, Unit> {
    override fun invoke(p1: Fragment, p2: Any?) {
    }
}
