package com.jallevo.media

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.jallevo.media.playback.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.c90
import unnamed.e80
import unnamed.ue0

internal class SkipToMediaIdActionProvider(
        private val mediaSessionScope: CoroutineScope,
        private val mediaPlayer: c90,
        private val sessionPlaylistController: MediaSessionPlaylistController
) : ue0.e {

    private val playerThreadContext = mediaPlayer.applicationDispatcher

    override fun getCustomAction(player: c90): PlaybackStateCompat.CustomAction {
        return PlaybackStateCompat.CustomAction.Builder(
                "skip_to_media_id", "Skip To Media Id", R.drawable.icon_pcloud
        ).build()
    }

    override fun onCustomAction(player: c90, controlDispatcher: e80, action: String, extras: Bundle?) {
        requireNotNull(extras)
        mediaSessionScope.launch {
            val skipToId = sessionPlaylistController.getPositionInPlaylist(requireNotNull(extras.getString("arg_media_id")))

            withContext(playerThreadContext) {
                if (!mediaPlayer.P().q() && mediaPlayer.P().p() > skipToId && skipToId >= 0) {
                    // Seek to the default position of the target item.
                    mediaPlayer.l(skipToId, -9223372036854775807L)

                    if (extras.getBoolean("play_when_ready", false)) {
                        mediaPlayer.f()

                        // Suspend until the player is ready to play.
                        awaitPlayWhenReady(mediaPlayer)
                    }
                }
            }
        }
    }
}
