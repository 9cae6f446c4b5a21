/*
 * Binds optional playback widgets to a MediaControllerCompat. Assigning mediaController detaches
 * any previous controller, registers one shared callback on the new one and immediately replays
 * its current state, metadata, shuffle and repeat mode into the widgets. From then on, controller
 * callbacks refresh the title, subtitle, button images, enabled states and error views. Click and
 * seek listeners installed at construction send transport commands only when the current playback
 * state allows the matching action. Position display is delegated to a PlaybackPositionUpdater,
 * which receives the same controller and is paused while the user drags the seek bar.
 */
package com.jallevo.ui.audio.playback

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.UtilsKt.hasAction
import com.jallevo.ui.audio.UtilsKt.hasActions
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

public class PlaybackControlsController(
    private val playPauseButton: ImageButton? = null,
    private val skipToNextButton: ImageButton? = null,
    private val skipToPreviousButton: ImageButton? = null,
    private val shuffleButton: ImageButton? = null,
    private val repeatButton: ImageButton? = null,
    private val titleView: TextView? = null,
    private val subtitleView: TextView? = null,
    private val positionSeekBar: SeekBar? = null,
    // Without a dedicated progress bar the seek bar shows the playback progress.
    private val playbackProgressBar: ProgressBar? = positionSeekBar,
    private val elapsedTimeView: TextView? = null,
    private val playbackDurationView: TextView? = null,
    private val errorIndicatorView: ImageView? = null,
    private val errorTextView: TextView? = null
) {
    /**
     * Set only by attach and cleared by detach. The play/pause and skip listeners read it, while
     * the repeat, shuffle and seek listeners read the public mediaController property, which holds
     * the same controller once assignment has finished.
     */
    private var _mediaController: MediaControllerCompat? = null

    /**
     * Created once with the progress bar (the seek bar by default), the time views and seconds.
     * The seek listener uses its progressBarTimeUnit to turn seek bar progress into milliseconds.
     */
    public val positionUpdater: PlaybackPositionUpdater = PlaybackPositionUpdater(
        this.playbackProgressBar,
        this.elapsedTimeView,
        this.playbackDurationView,
        TimeUnit.SECONDS
    )

    /**
     * A single instance, registered on the current controller by attach and removed by detach.
     * Attach also invokes it directly to seed the widgets.
     */
    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            if (metadata != null) {
                val description: MediaDescriptionCompat? = metadata.description
                // Null metadata or a null description leaves the previous title and subtitle on
                // screen.
                if (description != null) {
                    titleView?.text = description.title
                    val subtitle = subtitleView
                    if (subtitle != null) {
                        subtitle.text = description.subtitle
                        // An empty or null subtitle is set to GONE so it takes no layout space.
                        subtitle.visibility =
                            if (!description.subtitle.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // A session that has set no state yet gives null; the widgets then stay as they are.
            if (state == null) return
            // Shows the pause image while isPlaying is true, so the icon names the action a click
            // will perform.
            playPauseButton?.setImageResource(
                if (isPlaying(state)) R.drawable.ic_pause_rounded_32dp else R.drawable.ic_play_rounded_32dp
            )
            updateErrorState(state)
            // Only the state is passed here; the repeat mode argument defaults to the current
            // mediaController's mode, or -1 when there is none.
            updateRepeatModeButton(playbackState = state)
            // Each button is enabled by the same action check its click listener makes, so a
            // disabled button and a refused click agree.
            skipToPreviousButton?.isEnabled = hasAction(state, 16L)
            playPauseButton?.isEnabled = hasActions(state, 512L)
            skipToNextButton?.isEnabled = hasAction(state, 32L)
            updateShuffleModeButton(playbackState = state)
            positionSeekBar?.isEnabled = hasAction(state, 256L)
        }

        // Here only the mode is known. The state defaults to the controller's current one, and
        // without a controller the button is disabled.
        override fun onRepeatModeChanged(mode: Int) {
            updateRepeatModeButton(repeatMode = mode)
        }

        override fun onShuffleModeChanged(mode: Int) {
            updateShuffleModeButton(shuffleMode = mode)
        }
    }

    init {
        // Listeners are installed once in init and do nothing while no controller is attached, so
        // they can exist before mediaController is set.
        this.playPauseButton?.setOnClickListener {
            val controller = this._mediaController
            if (controller != null) {
                if (hasActions(controller.playbackState, 512L)) {
                    // Toggles: a playing state is paused, and any other state is played.
                    if (!isPlaying(controller.playbackState)) {
                        controller.transportControls.play()
                    } else {
                        controller.transportControls.pause()
                    }
                }
            }
        }

        this.skipToPreviousButton?.setOnClickListener {
            val controller = this._mediaController
            if (controller != null) {
                if (hasAction(controller.playbackState, 16L)) {
                    controller.transportControls?.skipToPrevious()
                }
            }
        }

        this.skipToNextButton?.setOnClickListener {
            val controller = this._mediaController
            if (controller != null) {
                if (hasAction(controller.playbackState, 32L)) {
                    controller.transportControls?.skipToNext()
                }
            }
        }

        this.repeatButton?.setOnClickListener {
            val controller = mediaController
            if (controller != null) {
                // A click is ignored when the repeat mode is -1 or when the state lacks the repeat
                // action.
                if (hasAction(controller.playbackState, 262144L) && controller.repeatMode != -1) {
                    // Mode 2 goes to 0 and every other mode goes to 2 (for example, 1 becomes 2),
                    // so clicks cycle between those two values. The logged label follows the new
                    // mode.
                    val repeatMode: Int = if (controller.repeatMode == 2) 0 else 2
                    controller.transportControls?.setRepeatMode(repeatMode)
                    EventsLogger.default.logEvent(
                        "player_repeat",
                        properties = mapOf("mode" to if (repeatMode == 2) "repeatAll" else "no repeat")
                    )
                }
            }
        }

        this.shuffleButton?.setOnClickListener {
            val controller = mediaController
            if (controller != null) {
                if (hasAction(controller.playbackState, 2097152L) && controller.shuffleMode != -1) {
                    // Same toggle as repeat: mode 1 goes to 0, and any other mode, such as 0 or 2,
                    // goes to 1.
                    val shuffleMode: Int = if (controller.shuffleMode == 1) 0 else 1
                    controller.transportControls?.setShuffleMode(shuffleMode)
                    EventsLogger.default.logEvent(
                        "player_shuffle",
                        properties = mapOf("mode" to if (shuffleMode == 1) "shuffleAll" else "no shuffle")
                    )
                }
            }
        }

        this.positionSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var isBeingSeeked: Boolean = false

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            // Stops the updater from moving the thumb and the elapsed time while the user drags,
            // so the drag position is not overwritten.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                positionUpdater.elapsedTimeUpdatesEnabled = false
                positionUpdater.progressUpdatesEnabled = false
                this.isBeingSeeked = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val controller = mediaController
                if (controller != null) {
                    if (hasAction(controller.playbackState, 256L)) {
                        // Progress is converted through the updater's unit; with seconds, a thumb
                        // at 90 seeks to 90000 ms. Without the seek action, no seek is sent.
                        controller.transportControls?.seekTo(
                            positionUpdater.progressBarTimeUnit.toMillis(seekBar.progress.toLong())
                        )
                    }
                }

                // Updates are re-enabled whether or not a seek was sent.
                this.isBeingSeeked = false
                positionUpdater.progressUpdatesEnabled = true
                positionUpdater.elapsedTimeUpdatesEnabled = true
            }
        })
    }

    /**
     * Assigning runs detach and then attach. That order lets even the same controller be
     * reassigned without failing the check in attach. Assigning null only detaches, and the
     * updater is given the new value in every case.
     */
    public var mediaController: MediaControllerCompat? by Delegates.observable<MediaControllerCompat?>(null) { _, oldValue, newValue ->
        if (oldValue != null) {
            detach()
        }
        if (newValue != null) {
            attach(newValue)
        }
        positionUpdater.mediaController = newValue
    }

    private fun attach(mediaController: MediaControllerCompat) {
        // Throws IllegalStateException if a controller is still attached, so callers must detach
        // first.
        check(this._mediaController == null)

        this._mediaController = mediaController
        val widgetsUpdateCallback: MediaControllerCompat.Callback = this.controllerCallback
        // Registers before replaying the current values. The four direct calls then seed the
        // widgets without waiting for the session to report a change.
        mediaController.registerCallback(widgetsUpdateCallback)
        widgetsUpdateCallback.onPlaybackStateChanged(mediaController.getPlaybackState())
        widgetsUpdateCallback.onMetadataChanged(mediaController.getMetadata())
        widgetsUpdateCallback.onShuffleModeChanged(mediaController.getShuffleMode())
        widgetsUpdateCallback.onRepeatModeChanged(mediaController.getRepeatMode())
    }

    private fun detach() {
        // With nothing attached, this does nothing.
        val controller: MediaControllerCompat? = this._mediaController
        if (controller != null) {
            controller.unregisterCallback(this.controllerCallback)
            this._mediaController = null
        }
    }

    /**
     * Five state codes count as playing; for each of them the button shows pause and a click sends
     * pause.
     */
    private fun isPlaying(state: PlaybackStateCompat): Boolean {
        val playbackState = state.state
        return playbackState == 3 || playbackState == 4 || playbackState == 5 || playbackState == 6 || playbackState == 8
    }

    private fun updateErrorState(playbackState: PlaybackStateCompat) {
        // Code 7 shows the error views. Any other state clears the text and hides both views, so
        // an earlier error does not linger.
        if (playbackState.state == 7) {
            if (this.errorTextView != null) {
                var errorText: CharSequence? = playbackState.errorMessage
                // The session's own message wins. Only without one is a string chosen from the
                // error code; for example, code 2 gives error_cannot_play_file and an unlisted
                // code gives error_unknown.
                if (errorText == null) {
                    errorText = this.errorTextView.resources.getText(
                        when (playbackState.errorCode) {
                            2 -> R.string.error_cannot_play_file
                            1337 -> R.string.error_no_inet
                            else -> R.string.error_unknown
                        }
                    )
                }

                this.errorTextView.setText(errorText)
                this.errorTextView.setVisibility(0)
            }

            if (this.errorIndicatorView != null) {
                this.errorIndicatorView.setVisibility(0)
            }
        } else {
            if (this.errorTextView != null) {
                this.errorTextView.setText(null as CharSequence?)
            }

            if (this.errorTextView != null) {
                this.errorTextView.setVisibility(8)
            }

            if (this.errorIndicatorView != null) {
                this.errorIndicatorView.setVisibility(8)
            }
        }
    }

    /**
     * Defaults read the current controller, so callers pass only what their callback supplied. The
     * button is enabled only when a state allows the repeat action, and it is activated only for
     * mode 2.
     */
    private fun updateRepeatModeButton(
        playbackState: PlaybackStateCompat? = mediaController?.playbackState,
        repeatMode: Int = mediaController?.repeatMode ?: -1
    ) {
        val button = this.repeatButton
        if (button != null) {
            button.isEnabled = playbackState != null && hasAction(playbackState, 262144L)
            button.isActivated = repeatMode == 2
        }
    }

    /**
     * Shuffle counterpart: enabled only when a state allows the shuffle action, and activated only
     * when the mode is 1. With no controller, the state is null and the mode is -1, so the button
     * is disabled and not activated.
     */
    private fun updateShuffleModeButton(
        playbackState: PlaybackStateCompat? = mediaController?.playbackState,
        shuffleMode: Int = mediaController?.shuffleMode ?: -1
    ) {
        val button = this.shuffleButton
        if (button != null) {
            button.isEnabled = playbackState != null && hasAction(playbackState, 2097152L)
            button.isActivated = shuffleMode == 1
        }
    }
}
