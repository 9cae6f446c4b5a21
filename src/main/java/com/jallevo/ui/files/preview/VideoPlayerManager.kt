package com.jallevo.ui.files.preview

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.jallevo.file.RemoteFile
import com.jallevo.media.PCloudPlaybackErrorMessageProvider
import com.jallevo.networking.NetworkState
import com.jallevo.utils.ResourceScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Kotlin form of VideoPlayerManager.java: Kotlin callers construct it through the companion's
 * invoke operator and resume it through a suspend call, which the Java copy cannot offer.
 */
internal interface VideoPlayerManager {

    val options: VideoPlayerOptions

    fun hideControls()

    fun showControls()

    fun prepare()

    fun recordState()

    suspend fun resumeOnConnect(networkStates: StateFlow<NetworkState>)

    fun release()

    companion object {

        /**
         * Every call creates a new VideoPlayerManagerImpl. Its arguments are passed through in the
         * same order they are received here.
         */
        operator fun invoke(
            options: VideoPlayerOptions,
            file: RemoteFile,
            playerScope: ResourceScope<ExoPlayer>,
            playerViewProvider: () -> PlayerView?,
            playerStateListener: VideoPlayerStateListener,
            errorMessageProvider: PCloudPlaybackErrorMessageProvider
        ): VideoPlayerManager = VideoPlayerManagerImpl(
            options,
            file,
            playerScope,
            playerViewProvider,
            playerStateListener,
            errorMessageProvider
        )
    }
}
