/*
 * Adds a media-session custom action that jumps playback to the playlist item with a given media
 * id. onCustomAction resolves the id to a playlist position inside mediaSessionScope. It then
 * switches to the player's dispatcher to seek, and when asked it starts playback and suspends
 * until play-when-ready is set.
 */
package com.jallevo.media

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.jallevo.media.playback.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

internal class SkipToMediaIdActionProvider(
        private val mediaSessionScope: CoroutineScope,
        private val mediaPlayer: Player,
        private val sessionPlaylistController: MediaSessionPlaylistController
) : MediaSessionConnector.CustomActionProvider {

    /**
     * Every player call below runs in this context, through withContext.
     */
    private val playerThreadContext = mediaPlayer.applicationDispatcher

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
        return PlaybackStateCompat.CustomAction.Builder(
                "skip_to_media_id", "Skip To Media Id", R.drawable.icon_pcloud
        ).build()
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
        // Missing extras throw IllegalArgumentException here on the calling thread. A missing
        // "arg_media_id" throws later, inside the coroutine.
        requireNotNull(extras)
        mediaSessionScope.launch {
            val skipToId = sessionPlaylistController.getPositionInPlaylist(requireNotNull(extras.getString("arg_media_id")))

            withContext(playerThreadContext) {
                // Out-of-range positions are ignored without any error. With 3 windows, positions
                // 0 to 2 seek, while 3 or -1 do nothing.
                if (!mediaPlayer.getCurrentTimeline().isEmpty() && mediaPlayer.getCurrentTimeline().getWindowCount() > skipToId && skipToId >= 0) {
                    // Seek to the default position of the target item.
                    mediaPlayer.seekTo(skipToId, -9223372036854775807L)

                    // Defaults to false, so unless the caller sets the extra, only the seek
                    // happens.
                    if (extras.getBoolean("play_when_ready", false)) {
                        mediaPlayer.play()

                        // Suspend until the player is ready to play.
                        mediaPlayer.awaitPlayWhenReady()
                    }
                }
            }
        }
    }
}
