/*
 * Fills a folder's three thumbnail slots with URIs of its media, latest modified first. The scan
 * callback sends each entry ID into a channel flow. The collector keeps the first three IDs, turns
 * each into a URI and writes the i-th one into slot i.
 */
package com.jallevo.ui.autoupload.mediafolder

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

internal class DefaultMediaFolderThumbnailsProvider(
    private val provider: AutoUploadMediaProvider,
) : MediaFolderThumbnailsProvider {
    /**
     * Descending modification date, so the first IDs received are the most recently modified
     * entries.
     */
    private val sortOptions = SortOptions(
        MediaField.DATE_MODIFIED, emptyArray(),
        descending = true,
    )
    private val mediaFields = setOf(MediaField.ID)

    /**
     * Slots past the number of entries found are not cleared. For example, a folder with one image
     * sets only slot 0.
     */
    override suspend fun invoke(data: MediaFolderThumbnailsData, folder: MediaFolder) {
        // take(3) cancels the scan after three IDs. This also keeps indexes within 0..2, which the
        // data setter accepts.
        return channelFlow<Long> {
            provider.scanMediaEntries(
                filters = setOf(MediaFilter.InMediaVolume(folder.volume),
                    MediaFilter.InLocalFolder(folder.id),
                    MediaFilter.FileType(MediaType.VIDEO),
                    MediaFilter.FileType(MediaType.IMAGE),),
                sortOptions = sortOptions,
                mediaFields,
                action = {
                    send(id)
                }
            )
        }.catch {
            // Scan failures leave the thumbnails that were already set.
        }.take(3)
            .map { id ->
                MediaEntry.getUri(id)
            }.collectIndexed { index, entryUri ->
                data[index] = entryUri
            }
    }
}
