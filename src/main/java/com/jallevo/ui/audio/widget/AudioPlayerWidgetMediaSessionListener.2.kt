package com.jallevo.ui.audio.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.media.session.PlaybackStateCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Emits once at start, then once per local broadcast of the update action. The buffer keeps only
 * the newest pending signal, so a slow collector gets one update rather than a backlog.
 */
public fun audioPlayerWidgetUpdateFlow(context: Context): Flow<Unit> = callbackFlow {
    val receiverRegistry: Lazy<LocalBroadcastManager> = lazy { LocalBroadcastManager.getInstance(context) }
    val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            trySend(Unit)
        }
    }
    receiverRegistry.value.registerReceiver(
        updateReceiver,
        IntentFilter("AudioPlayerWidgetReceiver.AUDIO_PLAYER_WIDGET_UPDATE_ACTION")
    )
    // The first signal lets the collector refresh right away without waiting for a broadcast.
    trySend(Unit)
    awaitClose { receiverRegistry.value.unregisterReceiver(updateReceiver) }
}.buffer(1, BufferOverflow.DROP_OLDEST)


internal suspend fun Player.audioWidgetPlaybackActions(isPlaying: Boolean): Set<Long> =
    coroutineScope {
        // Player queries run on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            mutableSetOf<Long>().apply {
                if (isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                    // Only one of pause or play is offered, picked from isPlaying.
                    add(if (isPlaying) PlaybackStateCompat.ACTION_PAUSE else PlaybackStateCompat.ACTION_PLAY)
                }
                if (isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS)) {
                    add(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                }
                if (isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT)) {
                    add(PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                }
            }
        }
    }

/**
 * Emits only on changes, never the current value at start.
 */
internal fun Player.isPlayingStateStream(): Flow<Boolean> = callbackFlow {
    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            trySend(isPlaying)
        }
    }
    addListener(listener)
    awaitClose {
        // awaitClose cannot suspend, so runBlocking removes the listener on Main before closing
        // finishes.
        runBlocking(Dispatchers.Main) {
            removeListener(listener)
        }
    }
}.buffer(1, BufferOverflow.DROP_OLDEST)

internal fun Player.metadataStateStream(): Flow<MediaMetadata> = callbackFlow {
    val listener = object : Player.Listener {
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            trySend(mediaMetadata)
        }
    }
    addListener(listener)
    awaitClose {
        runBlocking(Dispatchers.Main) {
            removeListener(listener)
        }
    }
}.buffer(1, BufferOverflow.DROP_OLDEST)
