/*
 * Restores or starts the host fragment's motion layout the first time the target view is attached
 * to a window. It then detaches itself, so the work runs once.
 */
package com.jallevo.ui.audio.playback

import android.os.Bundle
import android.view.View
import com.jallevo.ui.audio.R

class MotionStateRestoreListener(
    private val targetView: View,
    private val fragment: AudioSectionNavigationFragment,
    private val savedInstanceState: Bundle?
): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first keeps later attaches from adding the transition listener again.
        targetView.removeOnAttachStateChangeListener(this)
        fragment.motionLayout.addTransitionListener(fragment.motionLayoutTransitionListener)
        // A saved bundle under "motionState" means restore the previous transition state. With no
        // bundle, or no saved state at all, the layout starts hidden.
        val savedState = savedInstanceState?.getBundle("motionState")
        if (savedState != null) {
            fragment.motionLayout.setTransitionState(savedState)
            fragment.motionLayout.updateState()
        } else {
            fragment.motionLayout.setTransition(R.id.collapsedToHidden)
            // Start as hidden
            fragment.motionLayout.transitionToState(R.id.hidden)
        }
        // Reports the current state by hand, so the listener gets the initial state even when no
        // transition completes.
        fragment.motionLayoutTransitionListener.onTransitionCompleted(
            fragment.motionLayout,
            fragment.motionLayout.currentState
        )
    }

    override fun onViewDetachedFromWindow(v: View) {
        // NoOP
    }
}
