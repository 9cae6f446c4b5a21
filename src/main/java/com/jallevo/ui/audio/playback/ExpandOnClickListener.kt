/*
 * Click listener that always moves the audio section's motion layout to the expanded state.
 */
package com.jallevo.ui.audio.playback

import android.view.View
import com.jallevo.ui.audio.R

internal class ExpandOnClickListener(
    private val layout: AudioSectionMotionLayout,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        layout.transitionToState(R.id.expanded)
    }
}
