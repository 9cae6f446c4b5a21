/*
 * Fills up to three thumbnail slots of a MediaFolderThumbnailsData with URIs of entries from one
 * local folder, scanned with the folder's volume, folder ID and the video and image type filters.
 * A channelFlow runs the provider's scan and sends each entry's ID. take(3) cancels the scan once
 * three IDs have arrived. Each ID is mapped to a URI and stored at its emission index, so slots 0,
 * 1 and 2 fill in scan order, and a folder with fewer matches leaves the remaining slots
 * untouched.
 */
package com.jallevo.ui

import com.jallevo.autoupload.media.AutoUploadMediaProvider
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.media.MediaField
import com.jallevo.autoupload.media.MediaFilter
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.autoupload.media.MediaType
import com.jallevo.dataset.SortOptions
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

internal class DefaultMediaFolderThumbnailsProvider(private val provider: AutoUploadMediaProvider) : MediaFolderThumbnailsProvider {
    private val sortOptions: SortOptions<MediaField> = SortOptions(MediaField.DATE_MODIFIED, emptyArray(), true)

    /**
     * Only the ID is requested, since it is all the URI mapping below needs.
     */
    private val mediaFields: Set<MediaField> = setOf(MediaField.ID)

    override suspend fun invoke(
        data: MediaFolderThumbnailsData,
        folder: MediaFolder
    ) {
        channelFlow<Long> {
            provider.scanMediaEntries(setOf(
                MediaFilter.InMediaVolume(folder.volume),
                MediaFilter.InLocalFolder(folder.id),
                MediaFilter.FileType(MediaType.VIDEO),
                MediaFilter.FileType(MediaType.IMAGE)
            ), sortOptions, mediaFields) {
                send(it.id)
            }
        }
            // Scan errors are ignored; already emitted entries are kept.
            .catch { }
            .take(3)
            .map { MediaEntry.getUri(it) }
            .collectIndexed { index, value ->
                data[index] = value
            }
    }
}
