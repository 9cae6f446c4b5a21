package com.jallevo.media

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService.LibraryParams
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.media.browser.MediaBrowserDefaultPageSize
import com.jallevo.media.browser.MediaBrowserLoader
import com.jallevo.media.browser.MediaBrowserSearchPageSize
import kotlinx.coroutines.runBlocking

/*
 * MediaBrowserServiceCompat forms of the media3 MediaBrowserLoader calls, for
 * MediaBrowserLoaderService (the MediaSessionConnector-era browser service): root hints and
 * browse options become LibraryParams and page arguments, and media3 items become
 * MediaBrowserCompat items.
 */

/**
 * MediaBrowserServiceCompat asks for the root synchronously, so the loader runs blocking here.
 * The client's hints are echoed back with the root, as the media3 session does with its params.
 */
internal fun MediaBrowserLoader.onGetRoot(
    clientPackageName: String,
    clientUid: Int,
    rootHints: Bundle?
): MediaBrowserServiceCompat.BrowserRoot? {
    val root = runBlocking { onGetRoot(rootHints.asLibraryParams()) } ?: return null
    return MediaBrowserServiceCompat.BrowserRoot(root.mediaId, rootHints)
}

/**
 * Children of [parentId]; the page and page size come from the options
 * ([MediaBrowserCompat.EXTRA_PAGE], [MediaBrowserCompat.EXTRA_PAGE_SIZE]), else the first page
 * of [MediaBrowserDefaultPageSize] items.
 */
internal suspend fun MediaBrowserLoader.onLoadChildren(
    parentId: String,
    options: Bundle? = null
): MutableList<MediaBrowserCompat.MediaItem>? {
    val defaultPageSize = PropertyProvider.get(RuntimeProperties, MediaBrowserDefaultPageSize).toInt()
    return onLoadChildren(
        parentId,
        options.page(),
        options.pageSize(defaultPageSize),
        options.asLibraryParams()
    )?.mapTo(mutableListOf()) { it.asBrowserMediaItem() }
}

/**
 * Search results for [query]; paged like [onLoadChildren], with [MediaBrowserSearchPageSize]
 * items when the extras name no page size.
 */
internal suspend fun MediaBrowserLoader.onSearch(
    query: String,
    extras: Bundle?
): MutableList<MediaBrowserCompat.MediaItem>? {
    val defaultPageSize = PropertyProvider.get(RuntimeProperties, MediaBrowserSearchPageSize).toInt()
    return onSearch(
        query,
        extras.page(),
        extras.pageSize(defaultPageSize),
        extras.asLibraryParams()
    )?.mapTo(mutableListOf()) { it.asBrowserMediaItem() }
}

private fun Bundle?.page(): Int =
    this?.getInt(MediaBrowserCompat.EXTRA_PAGE, 0)?.coerceAtLeast(0) ?: 0

private fun Bundle?.pageSize(defaultPageSize: Int): Int =
    this?.getInt(MediaBrowserCompat.EXTRA_PAGE_SIZE, 0)?.takeIf { it > 0 } ?: defaultPageSize

/**
 * Legacy root hints / browse options as media3 LibraryParams (recent, offline and suggested
 * flags, the bundle itself as extras).
 */
internal fun Bundle?.asLibraryParams(): LibraryParams {
    val builder = LibraryParams.Builder()
    if (this != null) {
        builder.setRecent(getBoolean(MediaBrowserServiceCompat.BrowserRoot.EXTRA_RECENT, false))
            .setOffline(getBoolean(MediaBrowserServiceCompat.BrowserRoot.EXTRA_OFFLINE, false))
            .setSuggested(getBoolean(MediaBrowserServiceCompat.BrowserRoot.EXTRA_SUGGESTED, false))
            .setExtras(this)
    }
    return builder.build()
}

/**
 * A media3 item as a MediaBrowserCompat item: id, titles, artwork and extras go into the
 * description, the browsable and playable flags into the item's flags.
 */
internal fun MediaItem.asBrowserMediaItem(): MediaBrowserCompat.MediaItem {
    val metadata = mediaMetadata
    val description = MediaDescriptionCompat.Builder()
        .setMediaId(mediaId)
        .setTitle(metadata.displayTitle ?: metadata.title)
        .setSubtitle(metadata.subtitle ?: metadata.artist)
        .setDescription(metadata.description)
        .setIconUri(metadata.artworkUri)
        .setMediaUri(requestMetadata.mediaUri)
        .setExtras(metadata.extras)
        .build()
    var flags = 0
    if (metadata.isBrowsable == true) flags = flags or MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
    if (metadata.isPlayable == true) flags = flags or MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
    return MediaBrowserCompat.MediaItem(description, flags)
}
