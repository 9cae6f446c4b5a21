/*
 * Moves the layout to the state matching the given navigation state on the first window attach. It
 * then unregisters itself.
 */
package com.jallevo.ui.audio.playback

import android.view.View

class NavigationStateAttachListener(
    private val targetView: View,
    private val layout: AudioSectionMotionLayout,
    private val state: AudioSectionNavigationFragment.NavigationState
): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregistering keeps later reattaches from replaying this transition.
        targetView.removeOnAttachStateChangeListener(this)
        layout.transitionToState(AudioSectionNavigationFragment.getStateId(state))
    }

    override fun onViewDetachedFromWindow(v: View) {
        // NoOP
    }

}
