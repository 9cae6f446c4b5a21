/*
 * Binds a cloud video file to a media3 PlayerView and plays it with an ExoPlayer borrowed from a
 * ResourceScope for as long as the holder is bound, attached and visible. preparePlayback launches
 * a coroutine that owns the player until cancelled. stopPlayback cancels that coroutine, and its
 * completion handler stops the player and unbinds it from the view. Before cancelling, the live
 * position, item index, playWhenReady, track parameters, speed and pitch are captured into
 * videoPlayerOptions. They are re-applied on the next prepare and travel through onSaveState and
 * onRestoreState. Lifecycle, visibility, window and recycle events decide when playback starts and
 * stops.
 */
package com.jallevo.ui.files.preview

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.graph.qualifier.Global
import com.jallevo.images.ImageLoader
import com.jallevo.media.PCloudPlaybackErrorMessageProvider
import com.jallevo.media.awaitPrepared
import com.jallevo.networking.NetworkState
import com.jallevo.ui.ViewHolderFactory
import com.jallevo.ui.files.R
import com.jallevo.utils.ResourceScope
import com.jallevo.utils.hasSpokenFeedback
import com.jallevo.utils.invokeOnCompletion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import java.time.Duration
import kotlin.coroutines.coroutineContext

internal class VideoPreviewViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    private val playerScope: ResourceScope<ExoPlayer>,
    private val errorMessageProvider: ErrorMessageProvider<PlaybackException>,
) : PreviewViewHolder(parent, R.layout.item_preview_video) {

    /**
     * Read once, so later accessibility changes are not seen. The value is compared with true
     * everywhere, which treats null as false.
     */
    private val hasSpokenFeedback by lazy { itemView.context.hasSpokenFeedback() }

    private var playbackJob: Job? = null

    private val videoPlayerView: PlayerView =
        itemView.findViewById<PlayerView>(R.id.videoPlayerView).apply {
            // With spoken feedback on, a timeout of 0 keeps the controller from auto-hiding, so a
            // screen reader can reach the controls.
            if (hasSpokenFeedback == true) {
                controllerShowTimeoutMs = 0
            }
            controllerAutoShow = hasSpokenFeedback == true
            // Touches do not hide the controller directly. Clicks are routed through
            // requestControlsVisibilityToggle, so visibility follows the shared ControlsVisibility
            // state.
            controllerHideOnTouch = false

            setOnClickListener {
                requestControlsVisibilityToggle()
            }
        }

    private val videoPlayerControlView: PlayerControlView = itemView.findViewById(R.id.exo_controller)

    private val bufferingView: View = itemView.findViewById(R.id.exo_buffering)

    private val artworkView: View = itemView.findViewById(R.id.exo_artwork_container)

    private val errorMessageView: View = itemView.findViewById(R.id.exo_error_message_container)

    /**
     * In full screen the video fills the view and is cropped (ZOOM). Otherwise it is letterboxed
     * to fit (FIT).
     */
    private val fullScreenModeChangedListener = PlayerControlView.OnFullScreenModeChangedListener { fullScreen ->
        val resizeMode = if (fullScreen) {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        videoPlayerView.resizeMode = resizeMode
    }

    init {
        val onPreviewLifecycleChanged = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                boundItem?.let { file ->
                    when {
                        // ON_STOP always targets CREATED, so this branch runs on every stop. It
                        // stores the player options before releasing the player.
                        event.targetState == Lifecycle.State.CREATED && event == Lifecycle.Event.ON_STOP -> {
                            stopPlayback()
                        }

                        // On start, the stored options are re-applied to any bound player.
                        // Playback restarts only when the holder is fully VISIBLE, attached and
                        // was set to play; a PARTIALLY_VISIBLE holder waits for a visibility
                        // change.
                        event.targetState == Lifecycle.State.STARTED && event == Lifecycle.Event.ON_START -> {
                            restoreVideoPlayerOptions(videoPlayerOptions)
                            if (visibility == Visibility.VISIBLE && itemView.isAttachedToWindow
                                && videoPlayerOptions.playWhenReady
                            ) {
                                playbackJob = preparePlayback(file.asFile())
                            }
                        }
                    }
                }

                // Removing the observer on destroy keeps the lifecycle from holding this holder
                // after the view is gone.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(onPreviewLifecycleChanged)
    }

    override fun onRestoreState(savedState: Parcelable) {
        // Throws IllegalArgumentException for any state that is not a Bundle, such as one not
        // produced by onSaveState.
        require(savedState is Bundle)
        // Restored options are ignored while nothing is bound. A missing key leaves the current
        // options unchanged.
        if (boundItem != null) {
            val options =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedState.getParcelable(
                        KEY_VIDEO_PLAYER_OPTIONS,
                        VideoPlayerOptions::class.java
                    )
                } else {
                    savedState.getParcelable(KEY_VIDEO_PLAYER_OPTIONS)
                }
            if (options != null) {
                restoreVideoPlayerOptions(options)
            }
        }
    }

    /**
     * Per-holder snapshot of player settings. It is reset to the defaults whenever the bound file
     * changes or the holder is recycled.
     */
    private var videoPlayerOptions: VideoPlayerOptions = DefaultVideoPlayerOptions

    /**
     * Every outcome sets the artwork, including a null or placeholder drawable. The same object is
     * also the key passed to cancelRequest.
     */
    private val artworkCallback = object : ImageLoader.ImageLoadCallback {

        override fun onSuccess(drawable: Drawable) {
            videoPlayerView.setDefaultArtwork(drawable)
        }

        override fun onFailed(drawable: Drawable?) {
            videoPlayerView.setDefaultArtwork(drawable)
        }

        override fun onLoad(drawable: Drawable?) {
            videoPlayerView.setDefaultArtwork(drawable)
        }
    }

    /**
     * Each player callback reports only one of playWhenReady and playbackState, so both are cached
     * here to work out whether video is actually playing.
     */
    private val playerStateListener = object : Player.Listener {

        private var playWhenReady: Boolean = false
        private var playbackState: Int = Player.STATE_IDLE

        fun attach(player: Player) {
            player.addListener(this)
            // The reason argument is ignored by the handler, so any constant works. This call and
            // the next seed the cache from the player's current state.
            onPlayWhenReadyChanged(player.playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            onPlaybackStateChanged(player.playbackState)
        }

        fun detach(player: Player) {
            player.removeListener(this)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            this.playWhenReady = playWhenReady
            onPlaybackStateChanged(playbackState)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            this.playbackState = playbackState
            // Example: STATE_BUFFERING with playWhenReady true counts as playing, so the screen
            // stays on. STATE_READY with playWhenReady false does not.
            val isPlaying = playbackState != Player.STATE_IDLE
                    && playbackState != Player.STATE_ENDED
                    && playWhenReady
            videoPlayerView.keepScreenOn = isPlaying
            // Controls may auto-hide only while playing, and never while spoken feedback is on.
            requestControlsAutoHideChange(hasSpokenFeedback != true && isPlaying)
        }
    }

    override fun onBind(entry: CloudEntry?, previousEntry: CloudEntry?, payloads: List<Any?>) {
        val file = entry?.asFile()
        val previousFile = previousEntry?.asFile()

        // A new id or hash counts as a different file. An edited file with the same id but a new
        // hash therefore restarts from the defaults. A rebind of the same file and hash does
        // nothing here.
        if (previousFile?.id != file?.id || previousFile?.hash != file?.hash) {
            if (file?.id != previousFile?.id || file?.hash != previousFile?.hash) {
                // Options are not stored, because the old player state belongs to the previous
                // file.
                stopPlayback(storeOptions = false)
                videoPlayerOptions = DefaultVideoPlayerOptions
            }

            if (file == null) {
                videoPlayerView.setDefaultArtwork(null)
                // Clears pending artwork so a late load for the old file cannot land on this
                // holder.
                imageLoader.cancelRequest(artworkCallback)
            } else {
                videoPlayerView.setDefaultArtwork(null)
                imageLoader.load(file)
                    .fit()
                    .centerInside()
                    .into(artworkCallback)

                // Only files with category 2 get the full-screen listener. Others clear it, so a
                // reused holder does not keep the zoom switch from a previous file.
                if (file.category == 2) {
                    videoPlayerView.setControllerOnFullScreenModeChangedListener(
                        fullScreenModeChangedListener
                    )
                } else {
                    videoPlayerView.setControllerOnFullScreenModeChangedListener(null)
                }

                // A detached holder starts playback later through onVisibilityChanged.
                if (itemView.isAttachedToWindow) {
                    playbackJob = preparePlayback(file)
                }
            }
        }
    }

    /**
     * Horizontal insets pad the whole player. Vertical insets pad only the overlays (controls,
     * buffering, artwork, error), so the video surface itself is not padded vertically.
     */
    override fun onContentOffsetsChanged(offsets: Rect) {
        videoPlayerView.setPaddingRelative(
            offsets.left,
            videoPlayerView.paddingTop,
            offsets.right,
            videoPlayerView.paddingBottom
        )
        videoPlayerControlView.setPaddingRelative(
            videoPlayerControlView.paddingStart,
            offsets.top,
            videoPlayerControlView.paddingEnd,
            offsets.bottom
        )
        bufferingView.setPaddingRelative(
            bufferingView.paddingStart,
            offsets.top,
            bufferingView.paddingEnd,
            offsets.bottom
        )
        artworkView.setPaddingRelative(
            artworkView.paddingStart,
            offsets.top,
            artworkView.paddingEnd,
            offsets.bottom
        )
        errorMessageView.setPaddingRelative(
            errorMessageView.paddingStart,
            offsets.top,
            errorMessageView.paddingEnd,
            offsets.bottom
        )
    }

    override fun onControlsVisibilityChanged(state: ControlsVisibility, progress: Float) {
        when (state) {
            ControlsVisibility.HIDDEN -> videoPlayerControlView.hideImmediately()

            ControlsVisibility.BECOMING_HIDDEN -> videoPlayerControlView.hide()

            ControlsVisibility.BECOMING_VISIBLE -> videoPlayerControlView.show()

            // Fully visible means shown at once. Animation is switched off for this call and
            // restored afterwards, even if show throws.
            ControlsVisibility.VISIBLE -> {
                val isAnimationsEnabled = videoPlayerControlView.isAnimationEnabled()
                try {
                    videoPlayerControlView.setAnimationEnabled(false)
                    videoPlayerControlView.show()
                } finally {

                    videoPlayerControlView.setAnimationEnabled(isAnimationsEnabled)
                }
            }
        }
    }

    override fun onVisibilityChanged(visibility: Visibility) {
        when (visibility) {
            // Partial visibility is enough to start. An active job means a player is already
            // bound, so no second player is requested.
            Visibility.VISIBLE, Visibility.PARTIALLY_VISIBLE -> {
                if (boundItem == null || playbackJob?.isActive == true) {
                    return
                }
                playbackJob = preparePlayback(boundItem!!.asFile())
            }

            // Stopping here stores the options, so scrolling back resumes at the same position.
            Visibility.HIDDEN -> stopPlayback()
        }
    }

    override fun onDetachFromWindow() {
        // Options are stored, so re-attachment resumes where playback left off.
        stopPlayback()
    }

    override fun onRecycled(entry: CloudEntry?) {
        // A recycled holder may next show a different file, so the current player state is
        // discarded rather than stored.
        stopPlayback(storeOptions = false)
        videoPlayerOptions = DefaultVideoPlayerOptions
    }

    override fun onSaveState(): Parcelable {
        val state = Bundle()
        // Snapshots the live player first so the bundle holds the current position. With no player
        // bound, the last stored snapshot is saved.
        storeVideoPlayerOptions()
        state.putParcelable(KEY_VIDEO_PLAYER_OPTIONS, videoPlayerOptions)
        return state
    }

    /**
     * The block receives a player from playerScope. The completion handler is registered before
     * any suspension, so cleanup runs even if the job is cancelled during preparation.
     */
    private fun preparePlayback(file: RemoteFile) = playerScope.launch { _, player ->
        playerStateListener.attach(player)
        coroutineContext.invokeOnCompletion { cause ->
            player.stop()
            videoPlayerView.player = null
            videoPlayerView.setErrorMessageProvider(null)
            playerStateListener.detach(player)
        }
        videoPlayerView.player = player
        videoPlayerView.setErrorMessageProvider(errorMessageProvider)
        videoPlayerView.requestFocus()

        // The item carries an empty URI. The file is described by its id, MIME type, title, a
        // thumbnail artwork URI and an extras bundle holding the hash.
        val playerMediaItem = MediaItem.Builder()
            .setMediaId(file.id.toString())
            .setUri(Uri.EMPTY)
            .setMimeType(file.contentType)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(file.name)
                    .setIsBrowsable(true)
                    .setDisplayTitle(file.name)
                    .setExtras(
                        Bundle().apply {
                            putLong("com.jallevo.media.(File Hash)", file.hash)
                        }
                    )

                    .setArtworkUri(
                        PCloudContentContract.buildFileThumbnailUri(
                            fileId = file.fileId,
                            fileHash = file.hash,
                            crop = false
                        )
                    )
                    .build()
            )
            .build()

        player.setMediaItem(playerMediaItem)
        player.prepare()
        // Options are applied only after preparation, so the seek targets a prepared timeline.
        player.awaitPrepared()
        player.applyPlayerOptions(videoPlayerOptions)
        // Keep the player bound to this holder until the playback job is cancelled.
        awaitCancellation()
    }

    private fun stopPlayback(storeOptions: Boolean = true) {
        // Storing must come before cancel, because the completion handler clears
        // videoPlayerView.player, which storeVideoPlayerOptions reads.
        if (storeOptions && playbackJob?.isActive == true) {
            storeVideoPlayerOptions()
        }
        playbackJob?.cancel()
    }

    private fun storeVideoPlayerOptions() {
        // With no player bound, the previous snapshot is kept unchanged.
        videoPlayerView.player?.let { player ->
            videoPlayerOptions = VideoPlayerOptions(
                playbackPosition = player.currentPosition,
                currentWindowIndex = player.currentMediaItemIndex,
                playWhenReady = player.playWhenReady,
                trackSelectorParameters = player.trackSelectionParameters,
                playbackPitch = player.playbackParameters.pitch,
                playbackSpeed = player.playbackParameters.speed
            )
        }
    }

    private fun restoreVideoPlayerOptions(videoPlayerOptions: VideoPlayerOptions) {
        // The field is always updated. A bound player gets the options at once; otherwise they are
        // applied at the next preparePlayback.
        this.videoPlayerOptions = videoPlayerOptions
        if (videoPlayerOptions.trackSelectorParameters != DefaultVideoPlayerOptions.trackSelectorParameters) {
            videoPlayerView.player?.setTrackSelectionParameters(this.videoPlayerOptions.trackSelectorParameters)
        }
        videoPlayerView.player?.applyPlayerOptions(this.videoPlayerOptions)
    }

    /**
     * Seeks to the stored item and position, when one was stored, and sets the stored track
     * parameters, speed, pitch and playWhenReady.
     */
    private fun Player.applyPlayerOptions(options: VideoPlayerOptions) {
        // Default parameters do not overwrite the player's current track selection.
        if (options.trackSelectorParameters != DefaultVideoPlayerOptions.trackSelectorParameters) {
            trackSelectionParameters = options.trackSelectorParameters
        }
        // The defaults carry INDEX_UNSET, so a fresh file is not seeked and starts from the
        // beginning.
        if (options.currentWindowIndex != C.INDEX_UNSET) {
            seekTo(options.currentWindowIndex, options.playbackPosition)
        }
        playbackParameters = PlaybackParameters(options.playbackSpeed, options.playbackPitch)
        playWhenReady = options.playWhenReady
    }

    /**
     * Each created holder gets its own ResourceScope. Its job is a SupervisorJob child of the
     * preview scope, running on Main, so one holder's failure does not cancel the others.
     */
    internal class Factory(
        @PreviewSlides scope: CoroutineScope,
        @Global private val context: Context,
        private val imageLoader: ImageLoader,
        private val mediaSourceFactory: MediaSource.Factory,
        private val networkStateFlow: StateFlow<NetworkState>
    ) : ViewHolderFactory<VideoPreviewViewHolder> {

        private val playerScopeFactory = {
            val networkJobs = mutableMapOf<ExoPlayer, Job>()
            ResourceScope<ExoPlayer>(
                scope = CoroutineScope(SupervisorJob(scope.coroutineContext.job) + Dispatchers.Main),
                maxUsagesPerConsumer = 1,
                linger = Duration.ofSeconds(5),
                disposeResource = { player ->
                    networkJobs.remove(player)?.cancel()
                    player.release()
                },
                createResource = {
                    val player = ExoPlayer.Builder(context)
                        .setMediaSourceFactory(mediaSourceFactory)
                        .setSeekBackIncrementMs(5000)
                        .setTrackSelector(DefaultTrackSelector(context))
                        .build()
                    player.pauseAtEndOfMediaItems = true
                    player.setAudioAttributes(
                        /* audioAttributes = */ AudioAttributes.Builder()
                            .setUsage(C.USAGE_MEDIA)
                            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                            .build(),
                        /* handleAudioFocus = */ true
                    )
                    player.setWakeMode(C.WAKE_MODE_NETWORK)
                    networkJobs[player] = networkStateFlow
                        .filter { state -> state.isConnected && player.playWhenReady }
                        .onEach { player.prepare() }
                        .launchIn(scope)

                    player
                },
            )
        }

        /**
         * One error message provider is shared by every holder this factory creates.
         */
        private val errorMessageProvider = PCloudPlaybackErrorMessageProvider(context)

        override fun invoke(
            parent: ViewGroup,
            viewType: Int,
            lifecycleOwner: LifecycleOwner
        ): VideoPreviewViewHolder {
            // Throws IllegalArgumentException for any view type other than ViewType (2).
            require(viewType == ViewType)
            return VideoPreviewViewHolder(
                parent = parent,
                viewLifecycleOwner = lifecycleOwner,
                imageLoader = imageLoader,
                playerScope = playerScopeFactory(),
                errorMessageProvider = errorMessageProvider,
            )
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveState stores videoPlayerOptions and onRestoreState reads
         * them back.
         */
        private const val KEY_VIDEO_PLAYER_OPTIONS =
            "VideoPreviewViewHolder.KEY_VIDEO_PLAYER_OPTIONS"

        const val ViewType = 2

        /**
         * Defaults are no stored position or item index, play when ready, default track
         * parameters, and normal speed and pitch of 1.
         */
        private val DefaultVideoPlayerOptions = VideoPlayerOptions(
            C.TIME_UNSET,
            C.INDEX_UNSET,
            true,
            DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT,
            1f,
            1f
        )
    }
}
