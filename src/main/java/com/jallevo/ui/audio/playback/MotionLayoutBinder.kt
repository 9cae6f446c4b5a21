/*
 * Finds the view with the configured id and wires tap handling onto it. It requires the view to be
 * an AudioSectionMotionLayout.
 */
package com.jallevo.ui.audio.playback

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.audio.R
import androidx.lifecycle.lifecycleScope

class MotionLayoutBinder(@IdRes private val viewId: Int): Function3<Fragment, LifecycleOwner, View, View> {


    override fun invoke(fragment: Fragment, host: LifecycleOwner, view: View): View {
        host.lifecycleScope
        // With no view for viewId, the code throws IllegalArgumentException naming the id.
        // getResourceName itself throws if the id is unknown to resources.
        return view.findViewById<View>(viewId)?.apply {
            // Throws ClassCastException when the found view is of another type.
            this as AudioSectionMotionLayout
            setChildOnClickListener(R.id.collapsedPlaybackControls, ExpandOnClickListener(this))
            // The header toggle is wired only when this boolean resource is true for the current
            // configuration.
            if (resources.getBoolean(R.bool.playback_layout_has_drag_for_queue)) {
                setChildOnClickListener(R.id.upNextHeader, ToggleExpandedOnClickListener(this))
            }
        } ?: throw IllegalArgumentException("No view with id ${view.resources.getResourceName(viewId)}")
    }
}
