/*
 * Presents several media browser loaders as one. At construction it gathers every loader's extras
 * into one shared bundle, which getExtras later copies into callers' bundles. Root, children and
 * item lookups ask the loaders in turn, and the first non-null answer wins. Search instead joins
 * the results from every loader.
 */
package com.jallevo.media.browser

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService

internal class CompositeMediaBrowserLoader(
    @MediaBrowserLoaders loaders: Set<MediaBrowserLoader>
) : MediaBrowserLoader {

    /**
     * The list keeps the set's iteration order, and that order decides which loader is asked
     * first, so an earlier loader's answer hides those of later ones.
     */
    private val loaders: Collection<MediaBrowserLoader> = ArrayList(loaders)
    private val browserExtras = Bundle()

    init {
        for (loader in loaders) {
            // All loaders write into the same bundle, so when two use the same key, the value
            // written last stays.
            loader.getExtras(browserExtras)
        }
    }

    // Asks each loader in turn and returns the first non-null result.
    private suspend inline fun <T> firstNonNull(
        block: suspend (MediaBrowserLoader) -> T?
    ): T? {
        loaders.forEach { loader ->
            block(loader)?.also { return it }
        }
        // Reached when there are no loaders or every loader gave null.
        return null
    }

    override fun getExtras(options: Bundle) {
        // Keys already in options are replaced by collected keys of the same name.
        options.putAll(browserExtras)
    }

    override suspend fun onGetRoot(controllerInfo: MediaLibraryService.LibraryParams?): MediaItem? {
        return firstNonNull { it.onGetRoot(controllerInfo) }
    }

    @Throws(Exception::class)
    override suspend fun onLoadChildren(
        parentId: String,
        page: Int,
        pageSize: Int,
        controllerInfo: MediaLibraryService.LibraryParams?
    ): List<MediaItem>? {
        return firstNonNull { it.onLoadChildren(parentId, page, pageSize, controllerInfo) }
    }

    @Throws(Exception::class)
    override suspend fun onLoadItem(mediaId: String): MediaItem? {
       return firstNonNull { it.onLoadItem(mediaId) }
    }

    // Merges the search results of all loaders, skipping those that return none.
    @Throws(Exception::class)
    override suspend fun onSearch(
        query: String,
        page: Int,
        pageSize: Int,
        controllerInfo: MediaLibraryService.LibraryParams?
    ): List<MediaItem> {
        // Paging values go unchanged to each loader, so with pageSize 10 and three loaders one
        // call can return up to 30 items.
        val results = ArrayList<MediaItem>()
        loaders.forEach {
            it.onSearch(query, page, pageSize, controllerInfo)?.apply {
                results.addAll(this)
            }
        }
        return results
    }
}
