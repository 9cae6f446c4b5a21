/*
 * Back handler for the audio section's motion layout that steps back one state per press: now
 * playing to expanded, expanded to collapsed.
 */
package com.jallevo.ui.audio.playback

import com.jallevo.ui.audio.R
import androidx.activity.OnBackPressedCallback

internal class AudioSectionBackPressedCallback(
    private val fragment: AudioSectionNavigationFragment,
) : OnBackPressedCallback(false) {

    /**
     * These are the states in which the callback should be enabled; it starts disabled.
     */
    val backEnabledStates = setOf(R.id.expanded, R.id.nowPlaying)

    override fun handleOnBackPressed() {
        val layout = fragment.motionLayout
        val currentState = layout.currentState
        if (currentState == R.id.expanded) {
            layout.transitionToState(R.id.collapsed)
        } else if (currentState == R.id.nowPlaying) {
            layout.transitionToState(R.id.expanded)
        }
    }
}
