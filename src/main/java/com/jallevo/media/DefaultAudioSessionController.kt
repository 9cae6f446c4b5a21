/*
 * Adapts a media3 MediaSession to AudioSessionController. Playlist edits go to
 * MediaSessionPlaylistController, while prepare and seek calls on the session's player run on the
 * dispatcher from applicationDispatcher. The tokens are read once at construction, and the player
 * and dispatcher are read on first use.
 */
package com.jallevo.media

import android.os.IBinder
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionToken
import com.jallevo.dataset.cloudentry.FileDataSetRule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class DefaultAudioSessionController(
    private val mediaSession: MediaSession,
    private val mediaSessionPlaylistController: MediaSessionPlaylistController,
) : AudioSessionController {

    private val mediaPlayer: Player by lazy { mediaSession.player }

    override val mediaSessionToken: SessionToken = mediaSession.token

    override val platformMediaSessionToken: android.media.session.MediaSession.Token =
        mediaSession.platformToken

    private val mediaPlayerDispatcher: CoroutineDispatcher by lazy {
        mediaPlayer.applicationDispatcher
    }

    override suspend fun addToPlaylist(initialRule: FileDataSetRule, playlistTag: String?) {
        mediaSessionPlaylistController.addToPlaylist(initialRule, playlistTag)
    }

    override suspend fun modifyPlaylist(rule: FileDataSetRule, playlistTag: String?) {
        // Unlike addToPlaylist, this goes through setPlaylist with the flag set to true.
        mediaSessionPlaylistController.setPlaylist(rule, playlistTag, true)
    }

    override suspend fun playWhenReady(): Unit = coroutineScope {
        // Only prepare runs on the player dispatcher; the wait after it runs in the caller's
        // context.
        withContext(mediaPlayerDispatcher) {
            mediaPlayer.prepare()
        }
        mediaPlayer.awaitPlayWhenReady()
    }

    override suspend fun skipToMediaId(mediaId: String, playWhenReady: Boolean) {
        // The index is looked up before switching to the player dispatcher.
        val mediaItemIndex = mediaSessionPlaylistController.getPositionInPlaylist(mediaId)
        withContext(mediaPlayer.applicationDispatcher) {
            if (mediaPlayer.currentTimeline.isEmpty) return@withContext
            // With 5 windows, an index of -1 or 5 skips the seek and returns without error.
            if (mediaItemIndex in 0 until mediaPlayer.currentTimeline.windowCount) {
                // C.TIME_UNSET seeks to the item's default start position.
                mediaPlayer.seekTo(mediaItemIndex, C.TIME_UNSET)
                if (playWhenReady) {
                    mediaPlayer.prepare()
                    mediaPlayer.awaitPlayWhenReady()
                }
            }
        }
    }

    /**
     * Each call creates a new binder wrapping this controller.
     */
    fun asBinder(): IBinder {
        return AudioSessionControllerBinder(this)
    }
}
