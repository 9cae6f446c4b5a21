package com.jallevo.ui.autoupload.mediafolder

import com.jallevo.autoupload.media.MediaFolder

/**
 * Fills [MediaFolderThumbnailsData] with thumbnails of a media folder.
 *
 * Kotlin form of MediaFolderThumbnailsProvider.java, so that Kotlin classes can implement
 * [invoke] as a suspend function; Java still sees `invoke(data, folder, continuation)`.
 */
interface MediaFolderThumbnailsProvider {

    suspend operator fun invoke(data: MediaFolderThumbnailsData, folder: MediaFolder)
}
