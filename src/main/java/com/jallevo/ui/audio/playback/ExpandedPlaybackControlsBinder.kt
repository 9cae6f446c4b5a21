/*
 * Finds the full-size playback views in the given view and wraps them in a new
 * PlaybackControlsController. This set adds a seek bar, elapsed and total time labels, shuffle and
 * repeat buttons, and an error text. The fragment argument is not read. The result is never null.
 */
package com.jallevo.ui.audio.playback

import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.audio.R
import androidx.lifecycle.lifecycleScope

class ExpandedPlaybackControlsBinder : Function3<Fragment, LifecycleOwner, View, PlaybackControlsController?> {
    override fun invoke(fragment: Fragment, host: LifecycleOwner, view: View): PlaybackControlsController? {
        host.lifecycleScope
        // Title and subtitle come from the expanded ids even though the variables are named
        // collapsed.
        val collapsedTitle: TextView = view.findViewById(R.id.titleExpanded)
        val collapsedSubtitle: TextView = view.findViewById(R.id.subtitleExpanded)
        // A SeekBar is looked up here, not the plain ProgressBar, and it is passed as
        // positionSeekBar.
        val playbackPosition: SeekBar = view.findViewById(R.id.playbackPositionSeekBar)
        val elapsedTimeText: TextView = view.findViewById(R.id.elapsedTime)
        val totalTimeText: TextView = view.findViewById(R.id.totalTime)
        val repeatButton: ImageButton = view.findViewById(R.id.repeatExpanded)
        val skipToPreviousButton: ImageButton = view.findViewById(R.id.skipToPreviousExpanded)
        val playPauseButton: ImageButton = view.findViewById(R.id.playPauseExpanded)
        val skipToNextButton: ImageButton = view.findViewById(R.id.skipToNextExpanded)
        val shuffleButton: ImageButton = view.findViewById(R.id.shuffleExpanded)
        val errorText: TextView = view.findViewById(R.id.errorTextView)
        // The error is shown through a TextView, where the compact variant uses an image. The
        // progress bar parameter is not passed, so it keeps its default.
        return PlaybackControlsController(
            playPauseButton = playPauseButton,
            skipToNextButton = skipToNextButton,
            skipToPreviousButton = skipToPreviousButton,
            shuffleButton = shuffleButton,
            repeatButton = repeatButton,
            titleView = collapsedTitle,
            subtitleView = collapsedSubtitle,
            positionSeekBar = playbackPosition,
            elapsedTimeView = elapsedTimeText,
            playbackDurationView = totalTimeText,
            errorTextView = errorText
        )
    }
}
