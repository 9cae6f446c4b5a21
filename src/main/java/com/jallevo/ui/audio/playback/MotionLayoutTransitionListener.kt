package com.jallevo.ui.audio.playback

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.audio.R

/**
 * Monitors the transitions of the MotionLayout of the [AudioSectionNavigationFragment].
 * Its responsibility is to respond to transition state changes that need handling or update the
 * corresponding state of the internal and external components attached to the layer supposedly
 * visible by the given state.
 */
internal class MotionLayoutTransitionListener(
    private val fragment: AudioSectionNavigationFragment,
) : TransitionAdapter() {

    /**
     * True while a runnable posted through postExclusiveTransitionChanges has not run yet.
     */
    private var hasPendingTransitionChanges = false

    /**
     * A dedicated handler, so removeCallbacksAndMessages(null) drops only this listener's posts,
     * not others queued on the main looper.
     */
    private val transitionHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Keeps at most one pending change: a newer post replaces any earlier one that has not run, so
     * only the latest request runs.
     */
    private fun Handler.postExclusiveTransitionChanges(runnable: Runnable) {
        if (hasPendingTransitionChanges) {
            removeCallbacksAndMessages(null)
        } else {
            hasPendingTransitionChanges = true
        }

        // Deferred to a later main-loop pass, after the current callback has returned.
        post {
            runnable.run()
            hasPendingTransitionChanges = false
        }
    }

    private fun Handler.removePendingTransitionChanges() {
        if (hasPendingTransitionChanges) {
            removeCallbacksAndMessages(null)
            hasPendingTransitionChanges = false
        }
    }

    override fun onTransitionChange(
        layout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float,
    ) {
        // Cancel any pending transition changes as performed manually in response to transition
        // completions as soon as a (new) transition starts.
        transitionHandler.removePendingTransitionChanges()
    }

    override fun onTransitionTrigger(
        layout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float,
    ) {
        // Cancel any pending transition changes as performed manually in response to transition
        // completions as soon as a (new) transition starts.
        transitionHandler.removePendingTransitionChanges()
    }

    override fun onTransitionCompleted(
        motionLayout: MotionLayout,
        currentId: Int,
    ) {
        val currentState = motionLayout.currentState
        // The back handler responds while in the expanded and now playing states.
        fragment.onBackPressedCallback.run {
            isEnabled = currentState in backEnabledStates
        }
        when (currentState) {
            R.id.collapsed -> {
                transitionHandler.postExclusiveTransitionChanges {
                    // Switch to the transition for the expanded state.
                    motionLayout.setTransition(R.id.collapsedToExpanded)
                }
            }

            R.id.expanded -> {
                EventsLogger.default.logScreenView("Expanded Player Controls")
                // The swap happens only when this transition exists and its C() is true; otherwise
                // the current transition stays.
                motionLayout.getTransition(R.id.swipeToNowPlaying)?.let {
                    if (it.isEnabled()) {
                        transitionHandler.postExclusiveTransitionChanges {
                            motionLayout.setTransition(R.id.swipeToNowPlaying)
                        }
                    }
                }
            }

            R.id.nowPlaying -> {
                // Reaching now playing while the swipe transition is missing or its C() is not
                // true sends the layout back to expanded.
                if (motionLayout.getTransition(R.id.swipeToNowPlaying)?.isEnabled() != true) {
                    transitionHandler.postExclusiveTransitionChanges {
                        motionLayout.transitionToState(R.id.expanded)
                    }
                }
            }
        }

        // Reload the album art in every state but the hidden one.
        if (currentState != R.id.hidden) {
            fragment.expandedAlbumArtLoader.reload()
        }

        // Re-attach the active media controller to all UI controllers.
        fragment.collapsedPlaybackControlsController.setMediaController(fragment.mediaController)
        fragment.expandedPlaybackControlsController.setMediaController(fragment.mediaController)

        // Elapsed-time updates run only for the controller whose state set contains the completed
        // state; the other is paused.
        fragment.collapsedPlaybackControlsController.positionUpdater
            .setElapsedTimeUpdatesEnabled(currentState in AudioSectionNavigationFragment.COLLAPSED_CONTROLS_STATES)
        fragment.expandedPlaybackControlsController.positionUpdater
            .setElapsedTimeUpdatesEnabled(currentState in AudioSectionNavigationFragment.EXPANDED_CONTROLS_STATES)
    }

    /**
     * The controllers stay detached until onTransitionCompleted re-attaches them.
     */
    override fun onTransitionStarted(
        motionLayout: MotionLayout,
        startId: Int,
        endId: Int,
    ) {
        // Detach media controller from all controllers during transitions.
        fragment.collapsedPlaybackControlsController.setMediaController(null)
        fragment.expandedPlaybackControlsController.setMediaController(null)
    }
}
