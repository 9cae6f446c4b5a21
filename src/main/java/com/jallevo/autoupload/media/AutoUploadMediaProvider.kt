/*
 * Defines how auto-upload reads device media: listing folders, counting entries and running a scan
 * that hands a MediaReader to a suspend action. A helper turns that scan into a Flow of entries.
 */
package com.jallevo.autoupload.media

import com.jallevo.autoupload.media.MediaEntry.Companion.copy
import com.jallevo.dataset.SortOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

interface AutoUploadMediaProvider {

    suspend fun getMediaFolders(filters: Set<MediaFilter>): Set<MediaFolder>

    suspend fun countMediaEntries(filters: Set<MediaFilter>): Long

    suspend fun scanMediaEntries(filters: Set<MediaFilter>,
                                 sortOptions: SortOptions<MediaField>? = null,
                                 fields: Set<MediaField> = MediaField.ALL,
                                 action: suspend MediaReader.() -> Unit)

    fun getRelativePath(mediaFolder: MediaFolder): String?

    fun getRelativePath(mediaEntry: MediaEntry): String?

    companion object {
        // By default, only the "external" media volume is scanned.
        val DEFAULT_FILTERS: Set<MediaFilter.InMediaVolume> = setOf(MediaFilter.InMediaVolume("external"))

        fun AutoUploadMediaProvider.getMediaEntries(filters: Set<MediaFilter> = DEFAULT_FILTERS,
                                                    sortOptions: SortOptions<MediaField>? = null): Flow<MediaEntry> = channelFlow {
            scanMediaEntries(filters, sortOptions) {
                // Each row is copied before it is sent, and send suspends while the flow's buffer
                // is full, which pauses the scan.
                send(copy())
            }
        }
    }

}
