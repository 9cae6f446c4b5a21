package com.jallevo.media

import com.jallevo.dataset.cloudentry.FileDataSetRule
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the session queue as a Flow and builds it from a FileDataSetRule, either replacing or
 * appending.
 */
interface MediaSessionPlaylistController {
    val currentMediaQueueItems: Flow<List<MediaQueueItem>>

    fun startLoadingPlaylist()
    fun stopLoadingPlaylist()

    suspend fun setPlaylist(
        dataSetRule: FileDataSetRule,
        name: String? = null,
        shuffle: Boolean = false
    )

    suspend fun addToPlaylist(
        dataSetRule: FileDataSetRule,
        name: String? = null
    )

    suspend fun getPositionInPlaylist(itemId: String): Int
}
