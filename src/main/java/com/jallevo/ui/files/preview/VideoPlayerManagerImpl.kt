/*
 * Runs video playback of one remote file on a player obtained from a ResourceScope, and binds it
 * to a PlayerView that is looked up on demand. prepare launches a single playback job. That job
 * attaches the player, builds the media item, waits for preparation, applies the saved options and
 * then holds everything until release cancels it. Its cleanup then undoes the binding. recordState
 * copies the live player's position, speed and track settings back into options, so a later
 * prepare can restore them.
 */
package com.jallevo.ui.files.preview

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.RemoteFile
import com.jallevo.media.PCloudPlaybackErrorMessageProvider
import com.jallevo.media.awaitPrepared
import com.jallevo.networking.NetworkState
import com.jallevo.ui.files.R
import com.jallevo.utils.ResourceScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.StateFlow

internal class VideoPlayerManagerImpl(
    options: VideoPlayerOptions,
    private val file: RemoteFile,
    private val playerScope: ResourceScope<ExoPlayer>,
    private val playerViewProvider: () -> PlayerView?,
    private val playerStateListener: VideoPlayerStateListener,
    private val errorMessageProvider: PCloudPlaybackErrorMessageProvider
) : VideoPlayerManager {

    /**
     * Non-null only between a prepare and a release; whether it is active decides both reuse in
     * prepare and snapshots in recordState.
     */
    private var playbackJob: Job? = null

    override var options: VideoPlayerOptions = options

    private fun getControls(view: PlayerView): PlayerControlView? = view.findViewById(R.id.exo_controller)

    private fun getPlayerView(): PlayerView? {
        return playerViewProvider()
    }

    /**
     * Reads the player through the view rather than the job, so with no view, or no player bound
     * to it, the previous options stay untouched.
     */
    private fun storeVideoPlayerOptions() {
        getPlayerView()?.player?.let { player ->
            val playbackPosition = player.currentPosition
            val currentWindowIndex = player.currentMediaItemIndex
            val playWhenReady = player.playWhenReady
            val trackSelectorParameters = player.trackSelectionParameters
            val playbackSpeed = player.playbackParameters.speed
            val playbackPitch = player.playbackParameters.pitch
            val tempOptions = VideoPlayerOptions(
                    playbackPosition,
                    currentWindowIndex,
                    playWhenReady,
                    trackSelectorParameters,
                    playbackSpeed,
                    playbackPitch
            )
            this.options = tempOptions
        }
    }

    override fun hideControls() {
        getPlayerView()?.let { view ->
            getControls(view)?.hide()
        }
    }

    override fun prepare() {
        // Keeps a still-active job instead of launching a second one, so repeated prepare calls
        // bind the player only once; after release or completion a fresh job is launched.
        playbackJob = playbackJob?.takeIf(Job::isActive) ?: playerScope.launch { scope, player ->
            val view = playerViewProvider()
            // awaitCancellation never returns, so past this check view is known to be non-null.
            if(view == null) {
                // No view to attach to, hold the player until the job is cancelled.
                awaitCancellation()
            }

            playerStateListener.attach(player)
            view.player = player
            view.setErrorMessageProvider(errorMessageProvider)

            view.requestFocus()

            // The item carries the file id, content type and name, plus a thumbnail artwork URI
            // built from the file id and hash; the hash is also placed in the metadata extras.
            val mediaItem = MediaItem.Builder()
                    .setMediaId(file.id)
                    .setUri(Uri.EMPTY)
                    .setMimeType(file.contentType)
                    .setMediaMetadata(MediaMetadata.Builder()
                            .setTitle(file.name)
                            .setIsPlayable(true)
                            .setSubtitle(file.name)
                            .setExtras(Bundle().apply {
                                putLong("com.jallevo.media.(File Hash)", file.hash)
                            })

                            .setArtworkUri(PCloudContentContract.buildFileThumbnailUri(fileId = file.fileId, fileHash = file.hash))
                            .build())
                    .build()
            player.setMediaItem(mediaItem)
            player.prepare()
            // The remaining suspensions sit inside try, so cancelling the job at any of them still
            // runs the cleanup.
            try {
                player.awaitPrepared()
                // Saved options are applied only after preparation has completed.
                applyVideoPlayerOptions(player, options)
                awaitCancellation()
            } finally {
                player.stop()
                view.player = null
                view.setErrorMessageProvider(null)
                playerStateListener.detach(player)
            }
        }
    }

    override fun recordState() {
        // Snapshots are skipped when no job is running, so options saved before a release are not
        // overwritten.
        if (playbackJob?.isActive == true) {
            storeVideoPlayerOptions()
        }
    }

    /**
     * Cancelling runs the finally block in prepare; clearing the field lets the next prepare
     * launch a new job.
     */
    override fun release() {
        playbackJob?.cancel()
        playbackJob = null
    }

    override suspend fun resumeOnConnect(networkStates: StateFlow<NetworkState>) {
        // Collecting a StateFlow never completes, so this suspends until the caller's coroutine is
        // cancelled; each connected state re-prepares a player that was set to play, letting
        // playback retry after the network returns.
        networkStates.collect {
            if(it.isConnected && getPlayerView()?.player?.playWhenReady == true) {
                getPlayerView()?.player?.prepare()
            }
        }
    }

    override fun showControls() {
        getPlayerView()?.let { view ->
            getControls(view)?.show()
        }
    }

}
