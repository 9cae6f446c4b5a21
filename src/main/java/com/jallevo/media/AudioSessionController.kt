package com.jallevo.media

import android.os.IBinder
import com.jallevo.dataset.cloudentry.FileDataSetRule
import androidx.media3.session.SessionToken

/**
 * An interface to control audio playback in an active media session.
 */
public interface AudioSessionController {
    /**
     * Adds the files matching [rule] to the currently active
     * audio session.
     *
     * @param playlistName An optional name of the playlist the files
     * are added to.
     * @throws java.util.concurrent.CancellationException if the calling coroutine is already cancelled.
     */
    public suspend fun addToPlaylist(rule: FileDataSetRule, playlistName: String? = null)

    public val mediaSessionToken: SessionToken

    /**
     * Framework token, for callers that need android.media.session.MediaSession.Token instead of
     * MediaSessionToken.
     */
    public val platformMediaSessionToken: android.media.session.MediaSession.Token

    /**
     * Modifies the content of the currently active session playlist.
     *
     * @param playlistName An optional name of the playlist to modify.
     * @throws java.util.concurrent.CancellationException if the calling coroutine is already cancelled.
     */
    public suspend fun modifyPlaylist(rule: FileDataSetRule, playlistName: String? = null)

    /**
     * Requests playback of the currently active playlist.
     *
     * @throws java.util.concurrent.CancellationException if the calling coroutine is already cancelled.
     */
    public suspend fun playWhenReady()

    /**
     * Skips the active session to the playlist item with the specified media identifier.
     *
     * @param mediaId A media identifier string denoting a specific item in the currently
     * active playlist.
     * @param forcePlay If true, it will also request playback of the active session;
     * if false, the playback state will not be affected.
     *
     * @throws java.util.concurrent.CancellationException if the calling coroutine is already cancelled.
     */
    public suspend fun skipToMediaId(mediaId: String, forcePlay: Boolean = false)

    public companion object {
        // Only an AudioSessionControllerBinder instance is accepted, and its controller is
        // returned as is.
        public fun fromBinder(binder: IBinder): AudioSessionController {
            // Any other IBinder is rejected with IllegalArgumentException.
            if (binder !is AudioSessionControllerBinder) throw IllegalArgumentException("Invalid IBinder instance.")
            return binder.audioSessionController
        }
    }
}
