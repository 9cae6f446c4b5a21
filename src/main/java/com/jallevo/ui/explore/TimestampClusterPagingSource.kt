/*
 * Pages photos ordered newest first by EXIF creation time, then by id, using a key that names the
 * boundary photo of the neighbouring page. Each load picks a time window from the key and asks the
 * subclass's loadPage for it; on refresh, refreshClustersInfo runs first. The result is sorted and
 * cut at the boundary photo with a binary search. Each key also carries the total count seen when
 * it was made. If an append or prepend finds a different total, or no longer finds the boundary
 * photo, the source reports itself invalid.
 */
package com.jallevo.ui.explore

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.jallevo.ExifImageRemoteFile
import com.jallevo.ExifImageRemoteFileSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class TimestampClusterPagingSource :
    PagingSource<TimestampClusterPagingSource.Key, ExifImageRemoteFile>() {

    // A page may end on the photo whose key loaded it (a refresh around a key), so keys may repeat.
    override val keyReuseSupported: Boolean
        get() = true

    /**
     * Keys the refresh on the photo nearest the anchor, with the config page size as its limit.
     * The total comes from a neighbouring page key. When the page has neither key the total is 0,
     * so filterItems rejects the key unless the source reports no items, and the refresh keeps its
     * whole loaded list.
     */
    override fun getRefreshKey(state: PagingState<Key, ExifImageRemoteFile>): Key? {
        val anchor = state.anchorPosition ?: return null
        val pivotPage = state.closestPageToPosition(anchor) ?: return null
        val pivot = state.closestItemToPosition(anchor) ?: return null
        val pageSize = state.config.pageSize
        val totalItems = (pivotPage.nextKey ?: pivotPage.prevKey)?.totalItems ?: 0
        return createPageKey(pivot, pageSize, totalItems)
    }

    private fun createPageKey(pivot: ExifImageRemoteFile, pageSize: Int? = null, totalItems: Int): Key {
        return Key(
            lastPhotoId = pivot.id,
            timestampSec = pivot.exifCreationTimestampSec,
            totalItems = totalItems,
            limit = pageSize,
        )
    }

    private fun createPageLoadResult(
        data: List<ExifImageRemoteFile>,
        totalItems: Int,
        params: LoadParams<Key>,
    ): LoadResult.Page<Key, ExifImageRemoteFile> {
        val first = data.first()
        val last = data.last()
        // A limit is only kept when the page spans more than one timestamp
        val lastKey: Int? = if (last.exifCreationTimestampSec != first.exifCreationTimestampSec) {
            params.loadSize
        } else {
            null
        }
        // Only keyed loads get a prevKey, so the first refresh without a key has no earlier page.
        // Both keys share one limit: a page from 1005 down to 1000 with load size 30 gives limit
        // 30, while a page all at 1000 gives null.
        val prevKey: Key? = params.key?.let { createPageKey(first, lastKey, totalItems) }
        val nextKey: Key? = createPageKey(last, lastKey, totalItems)
        return LoadResult.Page(
            data = data,
            prevKey = prevKey,
            nextKey = nextKey,
        )
    }

    private fun filterItems(
        key: Key,
        all: List<ExifImageRemoteFile>,
        totalItems: Int,
        append: Boolean
    ): List<ExifImageRemoteFile>? {
        // A changed total means the list shifted since the key was made, so the key's position no
        // longer holds.
        if (key.totalItems != totalItems) return null
        // The comparator matches the sort in load: a newer timestamp orders before the key and an
        // older one after it. Equal timestamps fall back to id order, so a negative result means
        // the boundary photo is absent.
        val pivotIndex: Int = all.binarySearch {
            when {
                it.exifCreationTimestampSec > key.timestampSec -> -1
                it.exifCreationTimestampSec < key.timestampSec -> 1
                else -> it.id.compareTo(key.lastPhotoId)
            }
        }
        // The boundary photo itself is dropped in both directions, since the neighbouring page
        // already holds it.
        if (pivotIndex >= 0) {
            return if (append) {
                all.subList(pivotIndex + 1, all.size)
            } else {
                all.subList(0, pivotIndex)
            }
        }
        return null
    }

    private suspend fun loadClusterData(params: LoadParams<Key>): ExifImageRemoteFileSource {
        return when (params) {
            is LoadParams.Append -> {
                val key = requireNotNull(params.key)
                // Without a limit this is a window one second either side of the pivot, e.g.
                // timestamp 1000 gives 999 to 1001.
                // With a limit the range stays open at this end, toward the older photos that
                // append keeps
                val start = if (key.limit == null) key.timestampSec - 1 else null
                val end = key.timestampSec + 1
                loadPage(start, end, key.limit)
            }

            is LoadParams.Prepend -> {
                val key = requireNotNull(params.key)
                val start = key.timestampSec - 1
                // With a limit the range stays open at this end, toward the newer photos that
                // prepend keeps
                val end = if (key.limit == null) key.timestampSec + 1 else null
                loadPage(start, end, key.limit)
            }

            is LoadParams.Refresh -> {
                refreshClustersInfo()
                val start = params.key?.takeIf { it.limit == null }?.let { it.timestampSec - 1 }
                val end = params.key?.let { it.timestampSec + 1 }
                // Without a key this asks for loadSize items with both ends open. A key from
                // getRefreshKey supplies its own limit instead.
                val limit = params.key?.limit ?: params.loadSize
                loadPage(start, end, limit)
            }
        }
    }

    abstract suspend fun loadPage(
        start: Long?,
        end: Long?,
        limit: Int?
    ): ExifImageRemoteFileSource

    abstract suspend fun refreshClustersInfo()

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, ExifImageRemoteFile> {
        return withContext(Dispatchers.IO) {
            try {
                val result = loadClusterData(params)
                // Sorting here gives filterItems the order its binary search relies on, whatever
                // order loadPage returns.
                var items = result.items.sortedWith(
                    compareByDescending<ExifImageRemoteFile> { file -> file.exifCreationTimestampSec }
                        .thenBy { file -> file.id }
                )

                val key = params.key
                if (key != null) {
                    val filteredItems =
                        filterItems(
                            key,
                            all = items,
                            totalItems = result.totalItems,
                            append = params !is LoadParams.Prepend
                        )
                    // Refresh tolerates a missing or stale boundary by showing the whole loaded
                    // window, while append and prepend cannot continue from it.
                    if (filteredItems == null && params is LoadParams.Refresh) {
                        // Keep refreshing
                    } else if (filteredItems == null) {
                        // Invalidate paging source
                        return@withContext LoadResult.Invalid()
                    } else {
                        items = filteredItems
                    }
                }

                // An empty page ends both directions (its own key would load the same window again).
                if (items.isEmpty()) {
                    return@withContext LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }

                return@withContext createPageLoadResult(
                    data = items,
                    totalItems = result.totalItems,
                    params = params
                )
            } catch (ioException: Exception) {
                // Any thrown Exception, not only I/O failures, is returned as an error result.
                LoadResult.Error(ioException)
            }
        }
    }

    /**
     * totalItems records the source count when the key was made and is checked by filterItems. A
     * null limit marks a single-timestamp page whose next load uses the closed window around
     * timestampSec.
     */
    data class Key(
        val lastPhotoId: String,
        val timestampSec: Long,
        val totalItems: Int,
        val limit: Int? = null,
    )
}
