/*
 * Click listener that toggles the audio section's motion layout between expanded and now playing.
 * In any other state, such as collapsed, a click does nothing.
 */
package com.jallevo.ui.audio.playback

import android.view.View
import com.jallevo.ui.audio.R

internal class ToggleExpandedOnClickListener(
    private val layout: AudioSectionMotionLayout,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (layout.currentState == R.id.expanded) {
            layout.transitionToState(R.id.nowPlaying)
        } else if (layout.currentState == R.id.nowPlaying) {
            layout.transitionToState(R.id.expanded)
        }
    }
}
