/*
 * Finds the compact playback views in the given view and wraps them in a new
 * PlaybackControlsController. These are previous, play/pause, next, a progress bar, title,
 * subtitle and an error image. The fragment argument is never read. Despite the nullable return
 * type, the result is never null.
 */
package com.jallevo.ui.audio.playback

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.audio.R
import androidx.lifecycle.lifecycleScope

class CollapsedPlaybackControlsBinder : Function3<Fragment, LifecycleOwner, View, PlaybackControlsController?> {
    override fun invoke(fragment: Fragment, host: LifecycleOwner, view: View): PlaybackControlsController? {
        host.lifecycleScope
        // Each of these ids must exist in the layout passed in as view, since the results are
        // typed as non-null.
        val skipToPreviousButton: ImageButton = view.findViewById(R.id.skipToPreviousCollapsed)
        val playPauseButton: ImageButton = view.findViewById(R.id.playPauseCollapsed)
        val skipToNextButton: ImageButton = view.findViewById(R.id.skipToNextCollapsed)
        val playbackPosition: ProgressBar = view.findViewById(R.id.playbackPositionCollapsed)
        val collapsedTitle: TextView = view.findViewById(R.id.titleCollapsed)
        val collapsedSubtitle: TextView = view.findViewById(R.id.subtitleCollapsed)
        val errorImage: ImageView = view.findViewById(R.id.errorIndicator)
        // Controls not passed here, such as shuffle, repeat, the seek bar and the time labels,
        // fall back to the constructor's parameter defaults.
        return PlaybackControlsController(
            playPauseButton = playPauseButton,
            skipToNextButton = skipToNextButton,
            skipToPreviousButton = skipToPreviousButton,
            titleView = collapsedTitle,
            subtitleView = collapsedSubtitle,
            playbackProgressBar = playbackPosition,
            errorIndicatorView = errorImage,
        )
    }
}
