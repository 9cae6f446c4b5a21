/*
 * Wraps another MediaBrowserLoader and forwards each overridden call to it unchanged. Each call is
 * timed, and a verbose log line with the arguments and elapsed time is written before the
 * delegate's result is returned.
 */
package com.jallevo.media.browser

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaLibraryService
import com.jallevo.utils.SLog
import kotlin.time.measureTimedValue

internal class LoggingMediaBrowserLoader(private val delegate: MediaBrowserLoader) : MediaBrowserLoader {

    override suspend fun onGetRoot(controllerInfo: MediaLibraryService.LibraryParams): MediaItem {
        // measureTimedValue pairs the result with its duration. apply logs from that pair, and
        // .value returns the delegate's result as is. The duration includes time spent suspended.
        // If the delegate throws, the exception passes through and nothing is logged.
        return measureTimedValue {
            delegate.onGetRoot(controllerInfo)
        }.apply { SLog.v("MediaBrowser", "onGetRoot($controllerInfo) for $duration.") }.value
    }

    override suspend fun onLoadChildren(
        parentId: String,
        page: Int,
        pageSize: Int,
        controllerInfo: MediaLibraryService.LibraryParams
    ): List<MediaItem> {
        return measureTimedValue {
            delegate.onLoadChildren(parentId, page, pageSize, controllerInfo)
        }.apply {
            SLog.v(
                "MediaBrowser",
                "onLoadChildren(\"$parentId\", page = $page, pageSize = $pageSize, $controllerInfo)}] for $duration."
            )
        }.value
    }

    /**
     * Unlike the other calls, this log line also includes the returned item, which prints as null
     * when the delegate finds nothing.
     */
    override suspend fun onLoadItem(id: String): MediaItem? {
        return measureTimedValue {
            delegate.onLoadItem(id)
        }.apply {
            SLog.v(
                "MediaBrowser",
                "onLoadItem(\"$id\") -> $value for $duration."
            )
        }.value
    }

    override suspend fun onSearch(
        query: String,
        page: Int,
        pageSize: Int,
        controllerInfo: MediaLibraryService.LibraryParams
    ): List<MediaItem> {
        return measureTimedValue {
            delegate.onSearch(query, page, pageSize, controllerInfo)
        }.apply {
            SLog.v(
                "MediaBrowser",
                "onSearch(queary = \"$query\", page = $page, pageSize = $pageSize, $controllerInfo)}] for $duration."
            )
        }.value
    }
}
