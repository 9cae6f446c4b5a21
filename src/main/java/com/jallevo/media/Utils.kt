package com.jallevo.media

import android.os.Handler
import android.support.v4.media.MediaDescriptionCompat
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Player.STATE_BUFFERING
import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.common.Player.STATE_READY
import com.jallevo.utils.BundleUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal const val LOG_TAG = "MediaService"

internal fun MediaMetadata.areContentTheSame(other: MediaMetadata): Boolean {
    // Identical references match without comparing fields. Only title, artist, extras, album title
    // and album artist are compared; any other metadata difference is ignored.
    if (this === other) return true
    return this.title == other.title
            && this.artist == other.artist
            && BundleUtils.areBundlesEqual(extras, other.extras)
            && this.albumTitle == other.albumTitle
            && this.albumArtist == other.albumArtist
}

/**
 * Sets [Player.setPlayWhenReady] to `true` and awaits for it to take effect.
 * Also completes when playback ends; throws if play-when-ready gets cancelled or the player fails.
 * @throws Exception
 */
internal suspend fun Player.awaitPlayWhenReady() = withContext(applicationDispatcher) {
    // If play-when-ready is already set, this returns at once, without waiting for the ready state
    // and without adding a listener.
    if (playWhenReady) {
        return@withContext
    }

    return@withContext suspendCancellableCoroutine { continuation ->
        val listener = object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                // The listener is removed before resuming, so the continuation is resumed at most
                // once.
                removeListener(this)
                if (playWhenReady) {
                    continuation.resume(Unit)
                } else {
                    continuation.resumeWithException(IllegalStateException("PlayWhenReady cancelled."))
                }

            }

            override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
                // The ended state also counts as success, because playback cannot progress
                // further.
                if (playbackState == STATE_ENDED) {
                    removeListener(this)
                    continuation.resume(Unit)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                removeListener(this)
                continuation.resumeWithException(error)
            }
        }

        addListener(listener)
        // Cancelling the coroutine detaches the listener so it is not left on the player.
        continuation.invokeOnCancellation { removeListener(listener) }

        // Request playback; the listener above observes the outcome.
        playWhenReady = true
    }
}

/**
 * Awaits for the player to prepare the media for playback.
 * This is when the player state is [Player.STATE_BUFFERING] or [Player.STATE_READY]
 * @throws Exception
 */
internal suspend fun Player.awaitPrepared() = withContext(applicationDispatcher) {
    // The state check and addListener both run on the looper that delivers the callbacks, so no
    // state change can arrive between them.
    if (playbackState == STATE_BUFFERING || playbackState == STATE_READY) {
        return@withContext
    }

    suspendCancellableCoroutine { continuation ->
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
                if (playbackState == STATE_BUFFERING || playbackState == STATE_READY) {
                    removeListener(this)
                    continuation.resume(Unit)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                removeListener(this)
                continuation.resumeWithException(error)

            }
        }
        addListener(listener)
        continuation.invokeOnCancellation { removeListener(listener) }
    }
}

/**
 * Returns a coroutine dispatcher related to the application Looper of this player.
 */
internal val Player.applicationDispatcher: CoroutineDispatcher get() {
    // Each call creates a new Handler that posts to the player's application looper.
    return Handler(applicationLooper).asCoroutineDispatcher()
}

/**
 * ExoPlayer 2 form of [applicationDispatcher], for the MediaSessionConnector-era classes
 * (PCloudMediaBrowserService, PCloudPlaybackPreparer).
 */
internal val com.google.android.exoplayer2.Player.applicationDispatcher: CoroutineDispatcher get() {
    return Handler(applicationLooper).asCoroutineDispatcher()
}

/**
 * ExoPlayer 2 form of [awaitPlayWhenReady]: sets play-when-ready and awaits for it to take effect;
 * also completes when playback ends, throws if play-when-ready gets cancelled or the player fails.
 */
internal suspend fun com.google.android.exoplayer2.Player.awaitPlayWhenReady() = withContext(applicationDispatcher) {
    if (playWhenReady) {
        return@withContext
    }

    return@withContext suspendCancellableCoroutine { continuation ->
        val listener = object : com.google.android.exoplayer2.Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                removeListener(this)
                if (playWhenReady) {
                    continuation.resume(Unit)
                } else {
                    continuation.resumeWithException(IllegalStateException("PlayWhenReady cancelled."))
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == com.google.android.exoplayer2.Player.STATE_ENDED) {
                    removeListener(this)
                    continuation.resume(Unit)
                }
            }

            override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) {
                removeListener(this)
                continuation.resumeWithException(error)
            }
        }

        addListener(listener)
        continuation.invokeOnCancellation { removeListener(listener) }
        playWhenReady = true
    }
}

/**
 * The description of the player's item at [windowIndex]: the ExoPlayer 2 items carry their
 * MediaDescriptionCompat as tag (ExoPlayerMediaItemEntityConverter); an item without one is
 * described by its media id alone.
 */
fun getMediaDescription(player: com.google.android.exoplayer2.Player, windowIndex: Int): MediaDescriptionCompat {
    val mediaItem = player.currentTimeline
        .getWindow(windowIndex, com.google.android.exoplayer2.Timeline.Window()).mediaItem
    return mediaItem.localConfiguration?.tag as? MediaDescriptionCompat
        ?: MediaDescriptionCompat.Builder().setMediaId(mediaItem.mediaId).build()
}

/**
 * The description of the player's current item, or null when its timeline is empty.
 */
internal fun getCurrentMediaDescription(player: com.google.android.exoplayer2.Player): MediaDescriptionCompat? {
    if (player.currentTimeline.isEmpty) return null
    return getMediaDescription(player, player.currentMediaItemIndex)
}
