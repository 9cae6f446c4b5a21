package com.jallevo.media

import com.jallevo.utils.ObservableContainer

/**
 * The last played media id and playback position, kept so playback can resume where it stopped.
 * The setters report whether the stored value changed.
 */
interface PlaybackStateStore : ObservableContainer<PlaybackStateStore> {

    val mediaId: String?

    /**
     * C.TIME_UNSET when no position is stored.
     */
    val playbackPosition: Long

    fun setMediaId(mediaId: String?): Boolean

    fun setPlaybackPosition(playbackPosition: Long): Boolean

    fun clear()
}
