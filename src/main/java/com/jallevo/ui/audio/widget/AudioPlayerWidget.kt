/*
 * Draws an audio player home-screen widget with Glance from a per-widget JSON DataStore that holds
 * playback state and track metadata. Glance reads that store through the custom state definition
 * and exposes it through LocalState. provideGlance then builds the layout once for each responsive
 * size, hiding the artist in the compact one and loading album art through the app's image loader.
 * If composition fails, the stored state is reset to State.unspecified and the widget is redrawn,
 * so the same stored state does not keep breaking it.
 */
package com.jallevo.ui.audio.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.glance.GlanceId
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.GlanceStateDefinition
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.graph.findProvider
import com.jallevo.theme.provideThemedContent
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.audio.R
import com.jallevo.ui.images.HasImageLoader
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AudioPlayerWidget: GlanceAppWidget(R.layout.glance_default_loading_layout) {

    /**
     * Glance composes the content once for each listed size, and the host shows the one that fits
     * the widget's real bounds.
     */
    private val CompactSize = DpSize(1.dp, 1.dp)
    private val FullSize = DpSize(1.dp, 102.dp)
    override val sizeMode: SizeMode = SizeMode.Responsive(setOf(CompactSize, FullSize))

    /**
     * Each widget's state lives in its own file, named by fileKey, in the app's DataStore
     * directory.
     */
    override val stateDefinition: GlanceStateDefinition<State> by lazy {
        object : GlanceStateDefinition<State> {
            override suspend fun getDataStore(context: Context, fileKey: String): DataStore<State> {
                // State.unspecified is the serializer's default, and the corruption handler below
                // returns it too, so an unreadable file turns into an empty widget instead of an
                // error.
                val serializer = JsonDataStoreSerializer(State.serializer(), State.unspecified)
                return DataStoreFactory.create(
                    serializer = serializer,
                    corruptionHandler = ReplaceFileCorruptionHandler { serializer.defaultValue },
                    produceFile = { getLocation(context, fileKey) },
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                )
            }

            override fun getLocation(context: Context, fileKey: String): File {
                return context.dataStoreFile(fileKey)
            }
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideThemedContent {
            // This cast depends on stateDefinition above supplying the State type.
            val state = LocalState.current as State
            // Recompose the content from scratch for each responsive size.
            key(LocalSize.current) {
                AudioPlayerWidget(
                    state = state,
                    showArtist = LocalSize.current != CompactSize,
                    onAlbumArtBitmapLoad = remember<suspend (Uri, androidx.compose.ui.geometry.Size) -> Bitmap?>(context) {
                        { uri, size ->
                            context.findProvider(HasImageLoader::class.java).imageLoader.loadBitmap(
                                uri = uri,
                                size = size
                            )
                        }
                    }
                )
            }
        }
    }

    override fun onCompositionError(
        context: Context,
        glanceId: GlanceId,
        appWidgetId: Int,
        throwable: Throwable
    ) {
        // Coroutine cancellation is ordinary teardown, so it is not logged as a widget error.
        if (throwable !is CancellationException) {
            EventsLogger.default.logException(throwable, "Audio player app widget error.")
        }
        super.onCompositionError(context, glanceId, appWidgetId, throwable)

        // This callback cannot suspend, so the state reset runs in a detached coroutine on the
        // main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                updateAppWidgetState(
                    context = context,
                    definition = AudioPlayerWidget.stateDefinition,
                    glanceId = glanceId,
                    updateState = { State.unspecified }
                )
                // This redraws the widget from the freshly reset state.
                update(context, glanceId)
            } catch (_: CancellationException) {
            } catch (th: Exception) {
                EventsLogger.default.logException(th, "Error while attempting to reset audio player widget state.")
            }
        }
    }

    /**
     * The nested objects are stored under the snake_case keys playback_state and media_metadata,
     * while their own fields keep their property names.
     */
    @Serializable
    data class State(
        @SerialName("playback_state") val playbackState: State.PlaybackState,
        @SerialName("media_metadata") val metadata: State.MediaMetadata,

        ) {
        companion object {
            /**
             * This is the all-defaults state: not playing, no playback actions, and every metadata
             * field null.
             */
            val unspecified = State(
                playbackState = State.PlaybackState.unspecified,
                metadata = State.MediaMetadata.unspecified
            )
        }

        @Serializable
        data class PlaybackState(
            val isPlaying: Boolean = false,
            val availablePlaybackActions: Set<Long> = emptySet()
        ) {
            companion object {
                val unspecified = PlaybackState()
            }
        }

        @Serializable
        data class MediaMetadata(
            val mediaId: String? = null,
            val title: String? = null,
            val artist: String? = null,
            val albumArtUri: String? = null,
        ) {
            companion object {
                val unspecified = MediaMetadata()
            }
        }
    }
}
