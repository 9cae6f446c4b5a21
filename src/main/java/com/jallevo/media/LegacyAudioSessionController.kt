package com.jallevo.media

import android.app.Service
import android.content.ComponentName
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.media3.session.SessionToken
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.jallevo.dataset.cloudentry.FileDataSetRule
import kotlinx.coroutines.withContext

/**
 * AudioSessionController of the MediaSessionConnector-era PCloudMediaBrowserService: it drives
 * the ExoPlayer 2 player behind that service's MediaSessionCompat, as DefaultAudioSessionController
 * does for the media3 session.
 */
internal class LegacyAudioSessionController(
    private val service: Service,
    private val mediaSession: MediaSessionCompat,
    private val mediaPlayer: Player,
    private val mediaSessionPlaylistController: MediaSessionPlaylistController,
) : AudioSessionController {

    /**
     * The service is a legacy browser service, which media3 controllers reach through a token
     * naming its component. Lazy, so the service is looked up only when a caller asks.
     */
    override val mediaSessionToken: SessionToken by lazy {
        SessionToken(service, ComponentName(service, service.javaClass))
    }

    override val platformMediaSessionToken: android.media.session.MediaSession.Token
        get() = mediaSession.sessionToken.token as android.media.session.MediaSession.Token

    override suspend fun addToPlaylist(rule: FileDataSetRule, playlistName: String?) {
        mediaSessionPlaylistController.addToPlaylist(rule, playlistName)
    }

    override suspend fun modifyPlaylist(rule: FileDataSetRule, playlistName: String?) {
        mediaSessionPlaylistController.setPlaylist(rule, playlistName, true)
    }

    override suspend fun playWhenReady() {
        withContext(mediaPlayer.applicationDispatcher) {
            mediaPlayer.prepare()
        }
        mediaPlayer.awaitPlayWhenReady()
    }

    override suspend fun skipToMediaId(mediaId: String, forcePlay: Boolean) {
        val mediaItemIndex = mediaSessionPlaylistController.getPositionInPlaylist(mediaId)
        withContext(mediaPlayer.applicationDispatcher) {
            if (mediaPlayer.currentTimeline.isEmpty) return@withContext
            if (mediaItemIndex in 0 until mediaPlayer.currentTimeline.windowCount) {
                mediaPlayer.seekTo(mediaItemIndex, C.TIME_UNSET)
                if (forcePlay) {
                    mediaPlayer.prepare()
                    mediaPlayer.awaitPlayWhenReady()
                }
            }
        }
    }

    fun asBinder(): IBinder {
        return AudioSessionControllerBinder(this)
    }
}

/**
 * This adapter as an ExoPlayer 2 error message provider, for MediaSessionConnector: the ExoPlayer 2
 * error goes in as the media3 error of the same code, message and cause.
 */
internal fun PlaybackStateErrorAdapter.asExoPlayerErrorMessageProvider():
        com.google.android.exoplayer2.util.ErrorMessageProvider<com.google.android.exoplayer2.PlaybackException> =
    com.google.android.exoplayer2.util.ErrorMessageProvider { error ->
        getErrorMessage(androidx.media3.common.PlaybackException(error.message, error.cause, error.errorCode))
    }
