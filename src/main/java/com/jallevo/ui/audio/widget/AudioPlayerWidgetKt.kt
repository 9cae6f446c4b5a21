/*
 * Draws the home-screen audio player widget with Glance and pushes new player state into every
 * placed instance of it. AudioPlayerWidget lays out a square art slot, a title area and a row of
 * transport buttons, all read from one State object. The art is loaded in a coroutine through a
 * caller-supplied loader; ImageLoader.loadBitmap is one such loader, bridging callbacks to
 * suspension. Button taps send media-button key events to this app's own package and log an
 * analytics event, while a tap elsewhere opens the player screen. tryUpdateAudioWidgetState and
 * updateAudioWidgetState write a State into each widget's stored state and then re-render it.
 */
package com.jallevo.ui.audio.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_NEXT
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
import android.view.KeyEvent
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import com.jallevo.content.PCloudContentContract
import com.jallevo.images.ImageLoader
import com.jallevo.theme.PCloudGlanceTheme
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.widget.AudioPlayerWidget.State
import com.jallevo.ui.audio.widget.AudioPlayerWidget.State.MediaMetadata
import com.jallevo.ui.files.FileNavigationContract
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Root layout: an 88dp-high rounded row whose whole surface opens the player, holding an 88x88dp
 * art square and a weighted column with text on top and buttons below; the same State feeds all
 * three children, so one state update refreshes everything.
 */
@Composable
internal fun AudioPlayerWidget(
    modifier: GlanceModifier = GlanceModifier,
    state: State,
    showArtist: Boolean,
    onAlbumArtBitmapLoad: suspend (albumArtUri: Uri, size: Size) -> Bitmap?
) {
    Row(
        modifier = modifier
            .clickable(openPlayerClickAction())
            .fillMaxWidth()
            .height(88.dp)
            .background(PCloudGlanceTheme.colors.background)
            .cornerRadius(8.dp),
        verticalAlignment = Alignment.Vertical.CenterVertically
    ) {
        AudioPlayerWidgetMediaImage(
            size = DpSize(88.dp, 88.dp),
            metadataState = state.metadata,
            onAlbumArtBitmapLoad = onAlbumArtBitmapLoad
        )
        Column(
            modifier = GlanceModifier.defaultWeight().fillMaxHeight()
        ) {
            AudioPlayerWidgetContent(
                modifier = GlanceModifier.defaultWeight().fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 8.dp),
                metadata = state.metadata,
                showArtist = showArtist
            )
            AudioPlayerWidgetButtons(
                modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 4.dp),
                state = state
            )
        }
    }
}

@Composable
private fun AudioPlayerWidgetButtons(modifier: GlanceModifier = GlanceModifier, state: State) {
    // Each button is enabled only when its action is in the session's available actions; disabled
    // buttons get no click handler and a gray tint, so the row keeps a fixed layout of previous,
    // play or pause, and next.
    val playbackState = state.playbackState

    Row(
        modifier = modifier,
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally
    ) {
        val playbackActions = playbackState.availablePlaybackActions
        SkipToPreviousButton(enabled = playbackActions.contains(ACTION_SKIP_TO_PREVIOUS))
        Spacer(GlanceModifier.width(16.dp))
        // Only one of play or pause is shown, picked by isPlaying, so they share the centre slot.
        if (playbackState.isPlaying) {
            PauseButton(enabled = playbackActions.contains(ACTION_PAUSE))
        } else {
            // Play also needs a mediaId: with no current item there is nothing to resume even if
            // the session reports ACTION_PLAY.
            PlayButton(
                enabled = playbackActions.contains(ACTION_PLAY)
                        && state.metadata.mediaId != null
            )
        }
        Spacer(GlanceModifier.width(16.dp))
        SkipToNextButton(enabled = playbackActions.contains(ACTION_SKIP_TO_NEXT))
    }
}

@Composable
private fun AudioPlayerWidgetContent(
    modifier: GlanceModifier = GlanceModifier,
    metadata: MediaMetadata,
    showArtist: Boolean
) {
    // A null mediaId is the sign that no track is loaded; the text then falls back to fixed app
    // strings and the corner icon is hidden.
    val hasMetadata by remember(metadata.mediaId) {
        derivedStateOf { metadata.mediaId != null }
    }
    val title = if (hasMetadata) {
        remember(metadata, showArtist) {
            // With showArtist the title is joined from the non-null parts, e.g. "Song" and "Band"
            // give "Song - Band", a missing artist gives "Song" and both missing give an empty
            // string.
            if (showArtist) listOfNotNull(metadata.title, metadata.artist).joinToString(" - ")
            else metadata.title ?: ""
        }
    } else {
        stringResource(R.string.app_name)
    }
    val subtitle = if (hasMetadata) {
        remember(metadata, showArtist) {
            (if (showArtist) null else metadata.artist) ?: ""
        }
        // With metadata present the subtitle is the artist or empty; it is only read in the
        // non-artist layout below.
        metadata.artist ?: ""
    } else {
        stringResource(R.string.header_audio_player)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd
    ) {
        val titleStyle = PCloudGlanceTheme.typography.titleSmall
        // The end padding leaves room for the application icon.
        if (showArtist) {
            // One-line layout: the combined title is centred vertically on its own.
            Box(
                modifier = GlanceModifier.fillMaxSize().padding(end = 33.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = title,
                    style = titleStyle,
                    maxLines = 1
                )
            }
        } else {
            Column(
                modifier = GlanceModifier.fillMaxSize().padding(end = 33.dp),
                verticalAlignment = Alignment.Vertical.CenterVertically
            ) {
                Text(
                    text = title,
                    style = titleStyle,
                    maxLines = 1
                )
                // An empty subtitle is skipped entirely rather than leaving a blank second line.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        style = remember { titleStyle.copy(color = ColorProvider(Color.Gray)) },
                        maxLines = 1
                    )
                }
            }
        }
        if (hasMetadata) {
            // The 25dp icon sits at TopEnd over the text, which is why both text layouts reserve
            // 33dp of end padding.
            Image(
                provider = ImageProvider(R.drawable.ic_audio_widget),
                contentDescription = "Application icon",
                modifier = GlanceModifier.width(25.dp).wrapContentHeight()
            )
        }
    }
}

@Composable
private fun AudioPlayerWidgetMediaImage(
    modifier: GlanceModifier = GlanceModifier,
    size: DpSize,
    metadataState: MediaMetadata,
    onAlbumArtBitmapLoad: suspend (albumArtUri: Uri, size: Size) -> Bitmap?,
) {
    // Held across recompositions so a loaded bitmap stays on screen until the effect below
    // replaces it.
    var imageProvider: ImageProvider by remember {
        mutableStateOf(InactiveMediaSessionImagePlaceholder)
    }
    val density = LocalDensity.current
    // Converts the dp slot to pixels for the loader, e.g. 88dp at density 2.75 gives 242x242 px.
    val imageSize = remember(size, density) {
        with(density) { size.toSize() }
    }
    // Reruns only when the art URI or the pixel size changes; a rerun cancels any load still in
    // flight.
    LaunchedEffect(metadataState.albumArtUri, imageSize) {
        // The placeholder is set first so stale art from the previous track is not shown while the
        // new bitmap loads or if it fails.
        imageProvider =
            if (metadataState.mediaId != null) NoAlbumArtImagePlaceholder
            else InactiveMediaSessionImagePlaceholder
        metadataState.albumArtUri?.let { uri ->
            try {
                val albumArtUri = Uri.parse(uri)
                // A null bitmap leaves the placeholder just chosen in place.
                onAlbumArtBitmapLoad(albumArtUri, imageSize)?.let {
                    imageProvider = ImageProvider(it)
                }
            } catch (e: Exception) {
                // Cancellation must propagate so a superseded load stops; any other failure,
                // including a URI that does not parse or a loader error, is swallowed and keeps
                // the placeholder.
                if (e is CancellationException) {
                    throw e
                }
            }
        }
    }

    val hasAlbumArt = remember(imageProvider) {
        // True only once a loaded bitmap has replaced both placeholder providers.
        imageProvider != NoAlbumArtImagePlaceholder && imageProvider != InactiveMediaSessionImagePlaceholder
    }
    // Placeholders are inset by 8dp with matching corner rounding, while real art fills the whole
    // 88dp square.
    val extraPadding = if (hasAlbumArt) 0.dp else 8.dp
    Image(
        provider = imageProvider,
        contentDescription = "Album cover",
        modifier = modifier
            .size(size.width, size.height)
            .padding(extraPadding)
            .cornerRadius(extraPadding),
    )
}

@Composable
private fun PauseButton(
    modifier: GlanceModifier = GlanceModifier,
    enabled: Boolean = true
) {
    PlaybackActionButton(
        modifier = modifier,
        iconRes = R.drawable.ic_pause_rounded_32dp,
        action = ACTION_PAUSE,
        contentDescription = "Pause",
        enabled = enabled
    )
}

@Composable
private fun PlayButton(
    modifier: GlanceModifier = GlanceModifier,
    enabled: Boolean = true
) {
    PlaybackActionButton(
        modifier = modifier,
        iconRes = R.drawable.ic_play_rounded_32dp,
        action = ACTION_PLAY,
        contentDescription = "Play",
        enabled = enabled
    )
}

@Composable
private fun PlaybackActionButton(
    modifier: GlanceModifier = GlanceModifier,
    @DrawableRes iconRes: Int,
    action: Long,
    contentDescription: String? = null,
    enabled: Boolean = true,
) {
    Box(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = playbackAction(action)
            )
            .size(40.dp, 40.dp),
        contentAlignment = Alignment.Center
    ) {
        TintedImage(
            modifier = GlanceModifier
                .size(24.dp, 24.dp),
            contentDescription = contentDescription,
            resId = iconRes,
            contentScale = ContentScale.Fit,
            tint = audioWidgetTintColor(enabled)
        )
    }
}

@Composable
private fun SkipToNextButton(
    modifier: GlanceModifier = GlanceModifier,
    enabled: Boolean = true
) {
    PlaybackActionButton(
        modifier = modifier,
        iconRes = R.drawable.ic_skip_next_rounded_32dp,
        action = ACTION_SKIP_TO_NEXT,
        contentDescription = "Skip to next",
        enabled = enabled
    )
}

@Composable
private fun SkipToPreviousButton(
    modifier: GlanceModifier = GlanceModifier,
    enabled: Boolean = true
) {
    PlaybackActionButton(
        modifier = modifier,
        iconRes = R.drawable.ic_skip_previous_rounded_32dp,
        action = ACTION_SKIP_TO_PREVIOUS,
        contentDescription = "Skip to previous",
        enabled = enabled
    )
}

private val InactiveMediaSessionImagePlaceholder =
    ImageProvider(R.drawable.audio_player_widget_art_placeholder_inactive)

private val NoAlbumArtImagePlaceholder =
    ImageProvider(R.drawable.audio_player_widget_art_placeholder)

@Composable
@OptIn(androidx.glance.ExperimentalGlanceApi::class)
private fun GlanceModifier.clickable(
    key: String? = null,
    enabled: Boolean,
    onClick: () -> Unit
): GlanceModifier {
    return if (enabled) {
        clickable(key = key, block = onClick)
    } else {
        this
    }
}

@Composable
@OptIn(androidx.glance.ExperimentalGlanceApi::class)
private fun GlanceModifier.clickable(
    enabled: Boolean,
    onClick: Action
): GlanceModifier {
    return if (enabled) {
        clickable(onClick)
    } else {
        this
    }
}

@Composable
private fun TintedImage(
    modifier: GlanceModifier = GlanceModifier,
    contentDescription: String?,
    @DrawableRes resId: Int,
    contentScale: ContentScale = ContentScale.Fit,
    tint: ColorProvider = PCloudGlanceTheme.colors.onSurface,
) {
    // Provider and filter are remembered per resource and tint so recompositions reuse them until
    // those inputs change.
    val provider = remember(resId) { ImageProvider(resId) }
    val colorFilter = remember(tint) { ColorFilter.tint(tint) }
    Image(
        provider = provider,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

@Composable
private fun audioWidgetTintColor(enabled: Boolean): ColorProvider {
    // Gray marks a disabled control; enabled ones use the theme's onSurface color.
    return if (enabled) {
        PCloudGlanceTheme.colors.onSurface
    } else {
        ColorProvider(Color.Gray)
    }
}

/**
 * Builds a media-button broadcast-style intent limited to this package, carrying a key-down event
 * whose key code comes from the playback action, e.g. ACTION_PLAY maps to KEYCODE_MEDIA_PLAY.
 */
private fun Context.buildMediaButtonActionIntent(action: Long): Intent =
    Intent(Intent.ACTION_MEDIA_BUTTON)
        .setPackage(packageName)
        .putExtra(
            Intent.EXTRA_KEY_EVENT,
            KeyEvent(KeyEvent.ACTION_DOWN, PlaybackStateCompat.toKeyCode(action))
        )

/**
 * Readable label for analytics; any action outside the four buttons yields null.
 */
private fun getPlaybackActionLabel(action: Long): String? {
    return when (action) {
        ACTION_PLAY -> "play"
        ACTION_PAUSE -> "pause"
        ACTION_SKIP_TO_PREVIOUS -> "skip to previous"
        ACTION_SKIP_TO_NEXT -> "skip to next"
        else -> null
    }
}

/**
 * Turns the callback-based image loader into a suspend call that returns the bitmap, or null on
 * failure or when the result is not a BitmapDrawable.
 */
internal suspend fun ImageLoader.loadBitmap(uri: Uri, size: Size): Bitmap? {
    return suspendCancellableCoroutine { continuation ->
        val callback = object : ImageLoader.ImageLoadCallback {
            override fun onFailed(error: Drawable?) {
                // Failure is reported as null rather than an exception, so callers only need to
                // handle the null case.
                continuation.resume(null) { }
            }

            override fun onSuccess(result: Drawable) {
                val bitmap = (result as? BitmapDrawable)?.bitmap
                // The bitmap is recycled if it cannot be delivered due to cancellation.
                continuation.resume(bitmap) { bitmap?.recycle() }
            }
        }
        this.load(
            PCloudContentContract.updateThumbnailUri(
                uri,
                size.width.toInt(),
                size.height.toInt()
            )
        )
            .resize(size.width.toInt(), size.height.toInt())
            .centerCrop()
            .into(callback)
        // Cancelling the coroutine also cancels the pending load so the callback is not kept after
        // the caller is gone.
        continuation.invokeOnCancellation { this.cancelRequest(callback) }
    }
}

@Composable
private fun openPlayerClickAction(): Action {
    val context = LocalContext.current
    // Remembered per context; the new-task and single-top flags let the player screen start from
    // the widget host and reuse an existing top instance.
    return remember(context) {
        actionStartActivity(
            FileNavigationContract.createIntent(
                context,
                FileNavigationContract.Request.OpenAudioPlayer(
                    true,
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
        )
    }
}

@Composable
private fun playbackAction(action: Long): Action {
    val context = LocalContext.current
    // The intent is built once per context and action and captured by the click lambda below.
    val intent = remember(context, action) { context.buildMediaButtonActionIntent(action) }
    // key(action) scopes the lambda action to the action code, so each button's handler stays tied
    // to its own action.
    return key(action) {
        // On tap the action is logged first and then the media-button intent is sent with
        // startService to this package.
        androidx.glance.action.action {
            event(
                "audio_widget_media_action",
                origin = null,
                attributes = buildMap {
                    put("action", getPlaybackActionLabel(action))
                }
            )
            context.startService(intent)
        }
    }
}

@Composable
private fun stringResource(id: Int): String {
    val resources = LocalContext.current.resources
    // Cached per resources and id so recompositions do not look the string up again.
    return remember(resources, id) { resources.getString(id) }
}

/**
 * Wraps updateAudioWidgetState and reports success as a Boolean: false after logging the error and
 * the failed state, while cancellation is still rethrown to the caller.
 */
suspend fun tryUpdateAudioWidgetState(
    glanceAppWidgetManager: GlanceAppWidgetManager,
    context: Context,
    state: State
): Boolean {
    return try {
        updateAudioWidgetState(glanceAppWidgetManager, context, state)
        true
    } catch (e: Exception) {
        if(e is CancellationException) {
            throw e
        }
        EventsLogger.default.logException(
            e,
            "Error while attempting to update audio player widget state. Failed state=$state"
        )
        false
    }
}

suspend fun updateAudioWidgetState(
    glanceAppWidgetManager: GlanceAppWidgetManager,
    context: Context,
    audioPlayerWidgetState: State
) {
    // Re-renders every instance before any state is written; the loop then stores the new state
    // and re-renders each one again.
    AudioPlayerWidget.updateAll(context)
    // With no widgets placed the list is empty and only the updateAll call above has any effect.
    glanceAppWidgetManager.getGlanceIds(AudioPlayerWidget::class.java)
        .forEach { glance ->
            updateAppWidgetState(context, AudioPlayerWidget.stateDefinition, glance) {
                audioPlayerWidgetState
            }
            // Called after the state write so this render reads the new state.
            AudioPlayerWidget.update(context, glance)
        }
}
