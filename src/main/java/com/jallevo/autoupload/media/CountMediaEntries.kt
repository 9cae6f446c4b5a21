/*
 * Runs a media query for one volume and emits a single count, taken from the first column of the
 * first row, or 0 when the cursor is null or empty.
 */
package com.jallevo.autoupload.media

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.countMediaEntries(
    provider: DefaultAutoUploadMediaProvider,
    volume: String,
    mediaTypes: Set<MediaType>,
    mediaFolderIds: Set<Int>,
    withNameLike: Set<String>,
    projection: Array<String>
) {
    try {
        emit(provider.queryMediaEntries(
            volume = volume,
            mediaTypes = mediaTypes,
            mediaFolderIds = mediaFolderIds,
            withNameLike = withNameLike,
            projection = projection
        ) { cursor -> if (cursor != null && cursor.moveToFirst()) cursor.getLong(0) else 0L })
    } catch (e: Exception) {
        // A missing volume emits nothing instead of failing, while any other exception is
        // rethrown.
        if (!DefaultAutoUploadMediaProvider.isVolumeNotFoundException(e)) {
            throw e
        }
    }
}
