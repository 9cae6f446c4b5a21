package com.jallevo.media.browser

internal const val LOG_TAG = "MediaBrowser"

/**
 * Null or blank input gives an empty set, and "a  b a" gives {a, b}.
 */
internal fun CharSequence?.asKeywords(
    limit: Int = Int.MAX_VALUE
): Set<String> {
    return this?.split(
        ' ',
        limit = limit
    )
        ?.asSequence()
        ?.filter { it.isNotBlank() }
        ?.toSet() ?: emptySet()
}

/**
 * Stores the download status (0 not downloaded, 1 downloading, 2 downloaded) under
 * [android.support.v4.media.MediaDescriptionCompat.EXTRA_DOWNLOAD_STATUS].
 */
fun android.os.Bundle.setDownloadStatus(status: Long) =
    putLong(android.support.v4.media.MediaDescriptionCompat.EXTRA_DOWNLOAD_STATUS, status)

/**
 * Stores the Bluetooth folder type under
 * [android.support.v4.media.MediaDescriptionCompat.EXTRA_BT_FOLDER_TYPE].
 */
fun android.os.Bundle.setFolderType(type: Long) =
    putLong(android.support.v4.media.MediaDescriptionCompat.EXTRA_BT_FOLDER_TYPE, type)
