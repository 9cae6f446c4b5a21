/*
 * Shows one remote video inside a Compose preview page by hosting a media3 PlayerView through
 * AndroidView, while a VideoPlayerManager drives an ExoPlayer taken from a ResourceScope. Changes
 * in page visibility, lifecycle stop and start, controls visibility and network state each become
 * prepare, release, show, hide or resume calls on that manager. Before each release the playback
 * options are recorded, and they are saved under a per-file key in the saveable state registry, so
 * a recreated page restores position, speed, tracks and play state. Content padding becomes pixel
 * insets on the player's overlay views, and the file's thumbnail is loaded as default artwork.
 */
package com.jallevo.ui.files.preview

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.jallevo.file.RemoteFile
import com.jallevo.images.ImageLoader
import com.jallevo.media.PCloudPlaybackErrorMessageProvider
import com.jallevo.networking.NetworkState
import com.jallevo.ui.files.R
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.utils.ResourceScope
import com.jallevo.utils.hasSpokenFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import java.time.Duration

@Composable
internal fun VideoPreviewPage(
    modifier: Modifier = Modifier,
    file: RemoteFile,
    contentPadding: PaddingValues,
    isVisible: Boolean,
    controlsVisible: Boolean,
    appContext: Context,
    mediaSourceFactory: MediaSource.Factory,
    networkStateFlow: StateFlow<NetworkState>,
    onToggleControls: () -> Unit,
    onSetAutoHide: (Boolean) -> Unit,
) {
    val imageLoader = LocalImageLoader.current
    val composableContext = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Checked once for the page's lifetime. Later code compares it with true, so any other value
    // counts as no spoken feedback.
    val hasSpokenFeedback = remember { composableContext.hasSpokenFeedback() }
    val errorMessageProvider = remember { PCloudPlaybackErrorMessageProvider(appContext) }
    val playerResourceScope: ResourceScope<ExoPlayer> = rememberPlayerScope(coroutineScope, appContext, mediaSourceFactory)
    val playerView: MutableState<PlayerView?> = remember {
        mutableStateOf(null)
    }
    // Created once. Its callbacks read playerView when they fire, not when created. With spoken
    // feedback on, auto-hide is always passed as false, e.g. autoHide=true gives
    // onSetAutoHide(false).
    val playerListener = remember {
        VideoPlayerStateListener(
            { keepScreenOn ->
                playerView.value?.keepScreenOn = keepScreenOn
            },
            { autoHide ->
                onSetAutoHide(hasSpokenFeedback != true && autoHide)
            }
        )
    }

    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    val saveableStateRegistry = LocalSaveableStateRegistry.current
    // The key joins id and name, so a renamed file gets a new key and restores nothing saved under
    // the old one.
    val stateKey = remember(file) { "${file.id}-${file.name}" }
    val optionsKey = remember { "options" }
    // Restores the player options saved for this file, if any.
    val options = remember(saveableStateRegistry, stateKey) {
        (saveableStateRegistry?.consumeRestored(stateKey) as Bundle?)?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and up use the class-typed getParcelable; older releases use the untyped
                // form.
                bundle.getParcelable(optionsKey, VideoPlayerOptions::class.java)
            } else {
                bundle.getParcelable<VideoPlayerOptions>(optionsKey)
            }
        } ?: DefaultVideoPlayerOptions
    }

    // Rebuilt whenever the file, options or player scope change. The view is passed as a getter
    // because AndroidView creates it later, and it may be null until then.
    val playerManager = remember(playerResourceScope, errorMessageProvider, file, playerListener, options) {
        VideoPlayerManager(
            options,
            file,
            playerResourceScope,
            { playerView.value },
            playerListener,
            errorMessageProvider
        )
    }

    // State is recorded before release, so the options hold the position at which the page left
    // the screen.
    LaunchedEffect(key1 = isVisible) {
        if (isVisible) {
            playerManager.prepare()
        } else {
            playerManager.recordState()
            playerManager.release()
        }
    }

    // Stopping records and releases just as hiding does, so resources are given back while in the
    // background.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        playerManager.recordState()
        playerManager.release()
    }

    // Re-prepares only when the page is showing and the recorded options still want playback. A
    // video paused before stop stays unprepared.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        if (isVisible && playerManager.options.playWhenReady) {
            playerManager.prepare()
        }
    }

    // Keeps the player's controller in step with the controls flag owned by the caller.
    LaunchedEffect(key1 = controlsVisible) {
        if(controlsVisible) {
            playerManager.showControls()
        } else {
            playerManager.hideControls()
        }
    }

    // Re-runs when padding, density or layout direction changes. It applies nothing while the view
    // has not been created.
    LaunchedEffect(contentPadding, density, layoutDirection) {
        playerView.value?.let { applyContentInsets(it, contentPadding, density, layoutDirection) }
    }

    LaunchedEffect(playerManager, networkStateFlow) {
        // Keyed by the manager, so a rebuilt manager starts its own network watch and the old one
        // is cancelled.
        playerManager.resumeOnConnect(networkStateFlow)
    }

    DisposableEffect(saveableStateRegistry, stateKey) {
        // When the registry saves, the latest state is recorded first, so the bundled options hold
        // the current position and speed.
        val entry = saveableStateRegistry?.registerProvider(stateKey) {
            playerManager.recordState()
            Bundle().apply { putParcelable(optionsKey, playerManager.options) }
        }

        // Unregistering before release stops a later save from reading a released manager.
        onDispose {
            entry?.unregister()
            playerManager.release()
        }
    }

    // Remembers which file's artwork was requested, so update calls on recomposition do not
    // restart the load.
    val loadedFileId: MutableState<String?> = remember { mutableStateOf(null) }
    // Held so the pending request can be cancelled on a file change or on view release.
    val artworkCallback: MutableState<ImageLoader.ImageLoadCallback?> = remember { mutableStateOf(null) }
    val fullScreenModeListener = remember {
        // Full screen zooms the video to fill the view; leaving it goes back to fitting the whole
        // frame.
        PlayerControlView.OnFullScreenModeChangedListener { isFullScreen ->
            playerView.value?.resizeMode = if (isFullScreen) {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        }
    }

    AndroidView(
        factory = { ctx ->
            val root = LayoutInflater.from(ctx).inflate(R.layout.item_preview_video, null) as ViewGroup
            val videoPlayerView = root.findViewById<PlayerView>(R.id.videoPlayerView)
            videoPlayerView.controllerAutoShow = hasSpokenFeedback == true
            videoPlayerView.controllerHideOnTouch = false
            if(hasSpokenFeedback == true) {
                // A timeout of 0 stops the controller from hiding by itself while spoken feedback
                // is on.
                videoPlayerView.controllerShowTimeoutMs = 0
            }
            videoPlayerView.setOnClickListener { onToggleControls() }
            playerView.value = videoPlayerView
            root
        },
        onRelease = {
            playerManager.release()
            artworkCallback.value?.let { imageLoader.cancelRequest(it) }
            artworkCallback.value = null
            playerView.value = null
        },
        update = {
            val videoPlayerView = playerView.value ?: return@AndroidView
            videoPlayerView.setControllerOnFullScreenModeChangedListener(
                if (file.category == 2) fullScreenModeListener else null
            )
            if (loadedFileId.value != file.id) {
                // Set before loading, so repeated updates for the same file skip this block.
                loadedFileId.value = file.id
                // Cancels the previous file's request, so a late result cannot overwrite this
                // file's artwork.
                artworkCallback.value?.let { imageLoader.cancelRequest(it) }
                videoPlayerView.defaultArtwork = null
                // All three outcomes set the artwork, so a placeholder or failure drawable is also
                // shown.
                val callback = object : ImageLoader.ImageLoadCallback {
                    override fun onFailed(drawable: Drawable?) {
                        videoPlayerView.defaultArtwork = drawable
                    }

                    override fun onLoad(drawable: Drawable?) {
                        videoPlayerView.defaultArtwork = drawable
                    }

                    override fun onSuccess(drawable: Drawable) {
                        videoPlayerView.defaultArtwork = drawable
                    }
                }
                artworkCallback.value = callback
                // Scaled down to fit the view and centred.
                imageLoader.load(file).fit().centerInside().into(callback)
            }
        },
        modifier = modifier
    )
}

@Composable
private fun rememberPlayerScope(
    coroutineScope: CoroutineScope,
    appContext: Context,
    mediaSourceFactory: MediaSource.Factory
): ResourceScope<ExoPlayer> = remember(coroutineScope, appContext, mediaSourceFactory) {
    // A SupervisorJob child of the composition's job. Its work is cancelled when the composition
    // scope ends, and a failure in it does not cancel that scope. Players it hands back are freed
    // with release(), and new ones are built and configured by the block.
    ResourceScope(
        SupervisorJob(coroutineScope.coroutineContext.job) + Dispatchers.Main,
        1,
        Duration.ofSeconds(5),
        { exoPlayer ->
            exoPlayer.release()
        }
    ) {
        createExoPlayer(appContext, mediaSourceFactory)
            .also { it.setupExoPlayer() }
    }
}

/**
 * Seek-back moves 5000 ms. The track selector is built from the context so it can read device
 * capabilities.
 */
private fun createExoPlayer(context: Context, mediaSourceFactory: MediaSource.Factory): ExoPlayer = ExoPlayer.Builder(context)
    .setMediaSourceFactory(mediaSourceFactory)
    .setSeekBackIncrementMs(5000L)
    .setTrackSelector(DefaultTrackSelector(context))
    .build()


/**
 * Pauses when audio becomes noisy, e.g. headphones are unplugged, and lets ExoPlayer handle audio
 * focus for movie content.
 */
private fun ExoPlayer.setupExoPlayer() {
    setHandleAudioBecomingNoisy(true)
    setAudioAttributes(
        AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(),
        true /* handleAudioFocus */
    )
    // Repeating all items makes a single video loop.
    repeatMode = Player.REPEAT_MODE_ALL
}


/**
 * Converts dp to pixels and truncates toward zero, e.g. 10dp at density 2.625 gives 26.25, then
 * 26px.
 */
private fun applyContentInsets(playerView: PlayerView, contentPadding: PaddingValues, density: Density, layoutDirection: LayoutDirection) = with(density) {
    val start = contentPadding.calculateStartPadding(layoutDirection).toPx().toInt()
    val top = contentPadding.calculateTopPadding().toPx().toInt()
    val end = contentPadding.calculateEndPadding(layoutDirection).toPx().toInt()
    val bottom = contentPadding.calculateBottomPadding().toPx().toInt()

    val controls = playerView.findViewById<View>(R.id.exo_controller)

    // The controller keeps its own top padding; only start, end and bottom insets are applied to
    // it.
    controls.setPaddingRelative(
        start,
        controls.paddingTop,
        end,
        bottom,
    )
    // The buffering, artwork and error views take all four insets, so they stay inside the padded
    // area.
    playerView.findViewById<View>(R.id.exo_buffering)
        .setPaddingRelative(
            start,
            top,
            end,
            bottom,
        )
    playerView.findViewById<View>(R.id.exo_artwork_container)
        .setPaddingRelative(
            start,
            top,
            end,
            bottom,
        )
    playerView.findViewById<View>(R.id.exo_error_message_container)
        .setPaddingRelative(
            start,
            top,
            end,
            bottom,
        )
}

internal fun applyVideoPlayerOptions(player: Player, options: VideoPlayerOptions) = with(player) {
    // Track parameters are assigned only when they differ from the defaults, so the player keeps
    // its own unless a choice was made.
    if(options.trackSelectorParameters != DefaultVideoPlayerOptions.trackSelectorParameters) {
        trackSelectionParameters = options.trackSelectorParameters
    }
    // Seeks only when a window was recorded. With the default options the player stays at its
    // start.
    if(options.currentWindowIndex != C.INDEX_UNSET) {
        seekTo(options.currentWindowIndex, options.playbackPosition)
    }
    // Speed, pitch and play-when-ready are always applied, e.g. the defaults give normal speed
    // with autoplay.
    playbackParameters = PlaybackParameters(options.playbackSpeed, options.playbackPitch)
    playWhenReady = options.playWhenReady
}

/**
 * Used when nothing was restored: no recorded window or position, autoplay on, speed and pitch 1.
 */
private val DefaultVideoPlayerOptions = VideoPlayerOptions(
    playbackPosition = C.TIME_UNSET,
    currentWindowIndex = C.INDEX_UNSET,
    playWhenReady = true,
    trackSelectorParameters = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT,
    playbackSpeed = 1F,
    playbackPitch = 1F,
)
