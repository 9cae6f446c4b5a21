/*
 * Defines a playlist contract for a media session: file rules choose the items, which are exposed
 * as a flow of queue items, with loading started and stopped on demand.
 */
package com.jallevo.media

import androidx.media3.common.MediaItem
import com.jallevo.dataset.cloudentry.FileDataSetRule
import kotlinx.coroutines.flow.Flow

interface MediaSessionPlaylistController {
    val currentMediaQueueItems: Flow<List<MediaItem>>

    fun startLoadingPlaylist()
    fun stopLoadingPlaylist()

    suspend fun setPlaylist(
        filter: FileDataSetRule,
        mediaId: String? = null,
        loadPlaylist: Boolean = true
    )

    suspend fun addToPlaylist(
        filter: FileDataSetRule,
        mediaId: String? = null
    )

    suspend fun getPositionInPlaylist(mediaId: String?): Int
}
