package com.jallevo.ui.audio.playback

import android.support.v4.media.session.MediaControllerCompat

/**
 * Whether the elapsed time view is kept ticking; the same flag as elapsedTimeUpdatesEnabled.
 */
internal var PlaybackPositionUpdater.isElapsedTimeUpdatesEnabled: Boolean
    get() = elapsedTimeUpdatesEnabled
    set(value) {
        elapsedTimeUpdatesEnabled = value
    }

/**
 * Attaches the controls to the given controller, or detaches them when it is null.
 */
internal fun PlaybackControlsController.setMediaController(mediaController: MediaControllerCompat?) {
    this.mediaController = mediaController
}
