/*
 * Keeps a Glance audio widget in step with a media session. When a session is created, a
 * MediaController is connected, its is-playing and metadata callbacks become flows, and these are
 * combined with a local-broadcast trigger, debounced and handed to tryUpdateAudioWidgetState. Each
 * callback flow is buffered to one value with the oldest dropped, so the collector sees only the
 * latest event. The controller is released when the session coroutine completes.
 */
package com.jallevo.ui.audio.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.qualifier.Global
import com.jallevo.media.MediaSessionListener
import com.jallevo.utils.invokeOnCompletion
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.media.session.PlaybackStateCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking

class AudioPlayerWidgetMediaSessionListener(
    @Global private val context: Context,
) : MediaSessionListener {

    /**
     * Lazy, so the manager is built only on the first widget update.
     */
    private val glanceWidgetManager by lazy { GlanceAppWidgetManager(context) }

    override suspend fun onMediaSessionCreated(
        sessionToken: SessionToken
    ): Unit = coroutineScope {
        // buildAsync returns a future; await suspends until the controller is connected to the
        // session.
        val controller = MediaController.Builder(context, sessionToken).buildAsync().await()
        // combine emits only after all three sources have a value; the stateIn initial values and
        // the update flow's first Unit make the first state available without waiting for a player
        // callback.
        val state = combine(
            controller.isPlayingStateStream()
                .onStart { emit(false) }
                .map { isPlaying ->
                    AudioPlayerWidget.State.PlaybackState(isPlaying,
                        controller.audioWidgetPlaybackActions(isPlaying))
                }
                .stateIn(
                    this,
                    SharingStarted.WhileSubscribed(5000),
                    AudioPlayerWidget.State.PlaybackState.unspecified,
                ),
            controller.metadataStateStream()
                .map { mediaMetadata ->
                    val extras = mediaMetadata.extras
                    // Metadata without extras maps to null, which the combine lambda replaces with
                    // the unspecified metadata.
                    if (extras == null) {
                        null
                    } else {
                        // When the id key is absent, the default empty string is passed on as
                        // mediaId.
                        val cloudEntryId = extras.getString(
                            "androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID", "")
                        // getLong yields 0 when the hash key is absent.
                        val cloudEntryHash = extras.getLong("com.jallevo.media.(File Hash)")
                        val title = mediaMetadata.title?.toString()
                        val artist = mediaMetadata.artist?.toString()
                        // A thumbnail URI is built only when the album-art flag is exactly 1; any
                        // other value, including a missing key read as 0, gives no art URI.
                        val thumbnailData =
                            if (extras.getLong("com.jallevo.media.(Has Album Art)") == 1L) {
                                PCloudContentContract.buildFileThumbnailUri(
                                    CloudEntryUtils.getAsFileId(cloudEntryId),
                                    cloudEntryHash).toString()
                            } else {
                                null
                            }
                        AudioPlayerWidget.State.MediaMetadata(
                            mediaId = cloudEntryId,
                            title = title,
                            artist = artist,
                            albumArtUri = thumbnailData
                        )
                    }
                }
                .distinctUntilChanged()
                .stateIn(
                    this,
                    SharingStarted.WhileSubscribed(5000),
                    AudioPlayerWidget.State.MediaMetadata.unspecified
                ),
            audioPlayerWidgetUpdateFlow(context)
        ) { playbackState, mediaMetadata, _ ->
            AudioPlayerWidget.State(playbackState, mediaMetadata ?: AudioPlayerWidget.State.MediaMetadata.unspecified)
        }.debounce(250)
            .catch {
                // NonCancellable lets the fallback refresh finish even while the surrounding scope
                // is being cancelled.
                withContext(NonCancellable) {
                    // Make sure the widget is refreshed if collection has failed
                    tryUpdateAudioWidgetState(glanceWidgetManager, context,
                        AudioPlayerWidget.State.unspecified)
                }
            }

        // Registered before the collection, which returns only when this coroutine is cancelled.
        invokeOnCompletion { controller.release() }
        // Because of the 250 ms debounce, a play change and a metadata change 100 ms apart produce
        // a single widget update with both values.
        state.collect { tryUpdateAudioWidgetState(glanceWidgetManager, context, it) }

        // If collection ends, for example after the catch branch, this keeps the coroutine alive,
        // so the controller is released only when the caller cancels.
        awaitCancellation()
    }
}

/**
 * Emits Unit once on start and again on each local broadcast with the widget update action; it
 * re-triggers combine so the current state is pushed again.
 */
public fun audioPlayerWidgetUpdateFlow(context: Context): Flow<Unit> = callbackFlow {
    val receiverRegistry: Lazy<LocalBroadcastManager> = lazy { LocalBroadcastManager.getInstance(context) }
    val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // trySend does not suspend; with the one-slot DROP_OLDEST buffer, bursts of broadcasts
            // leave at most one pending signal.
            trySend(Unit)
        }
    }
    receiverRegistry.value.registerReceiver(
        updateReceiver,
        IntentFilter("AudioPlayerWidgetReceiver.AUDIO_PLAYER_WIDGET_UPDATE_ACTION")
    )
    // The first signal lets combine start before any broadcast arrives.
    trySend(Unit)
    // The receiver stays registered only while the flow is collected.
    awaitClose { receiverRegistry.value.unregisterReceiver(updateReceiver) }
}.buffer(1, BufferOverflow.DROP_OLDEST)


/**
 * Maps the controller's available commands to the compat action constants the widget shows.
 */
internal suspend fun Player.audioWidgetPlaybackActions(isPlaying: Boolean): Set<Long> =
    coroutineScope {
        // Player commands are queried on the main thread.
        withContext(Dispatchers.Main) {
            mutableSetOf<Long>().apply {
                if (isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                    // A playing player offers ACTION_PAUSE, a paused one ACTION_PLAY, so exactly
                    // one of the two is present.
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
 * Emits only on changes; the initial value comes from the caller's onStart.
 */
internal fun Player.isPlayingStateStream(): Flow<Boolean> = callbackFlow {
    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            trySend(isPlaying)
        }
    }
    addListener(listener)
    awaitClose {
        // awaitClose's block is not suspending, so runBlocking blocks the closing thread until
        // removal has run on the main thread.
        runBlocking(Dispatchers.Main) {
            removeListener(listener)
        }
    }
}.buffer(1, BufferOverflow.DROP_OLDEST)

/**
 * Like the playing stream, but emits each metadata change; no current value is sent on start.
 */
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
