/*
 * Casts its second argument to View and discards it. A null or non-View argument makes it throw.
 */
package com.jallevo.ui.audio.playback

import android.view.View
import androidx.fragment.app.Fragment

class ViewScopedViewCallback : Function2<Fragment, Any?, Unit> {
    override fun invoke(p1: Fragment, p2: Any?) {
        var p2 = p2 as View
    }
}
