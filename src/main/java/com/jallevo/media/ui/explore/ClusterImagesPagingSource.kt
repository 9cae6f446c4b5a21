/*
 * Pages a cluster's photos from PhotoMapRepository, newest first, using a key that records a
 * boundary photo's id and timestamp. load fetches on the IO dispatcher through loadClusterData,
 * sorts the response, trims it to the items beyond the key with filterItems, and builds the
 * previous and next keys in createPageLoadResult. getRefreshKey derives a key from the item
 * nearest the anchor position. If the server's total count changes, or the boundary photo cannot
 * be found, load returns an Invalid result so Paging builds a new source.
 */
package com.jallevo.media.ui.explore

import com.jallevo.map.PhotoMapRepository
import com.jallevo.ExifImageRemoteFile
import com.jallevo.ExifImageRemoteFileSource
import kotlinx.coroutines.Dispatchers
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.withContext

class ClusterImagesPagingSource(
    private val clusterId: String,
    private val controller: PhotoMapRepository,
) : PagingSource<ClusterImagesPagingSource.Key, ExifImageRemoteFile>() {

    override fun getRefreshKey(state: PagingState<Key, ExifImageRemoteFile>): Key? {
        return state.anchorPosition?.let { anchorIndex ->
            val closestPage = state.closestPageToPosition(anchorIndex)!!
            val anchorItem = state.closestItemToPosition(anchorIndex) ?: return null
            val pageSize = state.config.pageSize
            // The total comes from whichever neighbouring key exists and falls back to 0;
            // filterItems later compares it with the server's total.
            val totalExpected = closestPage.nextKey?.totalItems ?: closestPage.prevKey?.totalItems ?: 0
            createPageKey(anchorItem, pageSize, totalExpected)
        }
    }

    private fun createPageKey(
        item: ExifImageRemoteFile,
        pageSize: Int? = null,
        totalExpectedItems: Int,
    ): Key {
        return Key(
            lastPhotoId = item.id,
            timestampSec = item.exifCreationTimestampSec,
            limit = pageSize,
            totalItems = totalExpectedItems,
        )
    }

    private fun createPageLoadResult(
        data: List<ExifImageRemoteFile>,
        totalExpectedItems: Int,
        params: PagingSource.LoadParams<Key>,
    ): PagingSource.LoadResult.Page<Key, ExifImageRemoteFile> {
        // first() and last() throw on an empty list, and load only calls this with non-empty data.
        val firstDataEntry = data.first()
        val lastDataEntry = data.last()
        // When every item in the page shares one timestamp, both keys get a null limit, so the
        // next load asks for the range around that timestamp with no limit instead of a fixed-size
        // page.
        val hasMorePages = lastDataEntry.exifCreationTimestampSec !=
                firstDataEntry.exifCreationTimestampSec
        val pageSize = if (hasMorePages) params.loadSize else null

        // A load without a key starts at the top of the list, so it reports no previous page.
        val prevPageKey =
            if (params.key != null) createPageKey(firstDataEntry, pageSize, totalExpectedItems)
            else null

        // Every non-empty page gets a next key, so appending stops only when a load comes back
        // empty.
        val nextPageKey = createPageKey(lastDataEntry, pageSize, totalExpectedItems)

        return PagingSource.LoadResult.Page(data, prevPageKey, nextPageKey)
    }

    private fun filterItems(
        key: Key,
        items: List<ExifImageRemoteFile>,
        expectedItemCount: Int,
        isNextRequest: Boolean,
    ): List<ExifImageRemoteFile>? {
        if (key.totalItems != expectedItemCount) {
            // Something is off. The server state might have changed while we paged.
            // Return null to invalidate the source and restart.
            return null
        }

        // Locate the item the key points to; the list is sorted newest first, then by id.
        val lastPageLastIndex =
            items.binarySearch { item ->
                when {
                    // A negative result means the item sorts before the key, which matches the
                    // newest-first, then-by-id order that load applies.
                    item.exifCreationTimestampSec > key.timestampSec -> -1
                    item.exifCreationTimestampSec < key.timestampSec -> 1
                    else -> item.id.compareTo(key.lastPhotoId)
                }
            }
        // A key photo that is absent from the response also gives null, which load turns into
        // Invalid.
        return if (lastPageLastIndex >= 0) {
            // Example: with sorted timestamp/id pairs [100/x, 90/a, 90/b, 80/y] and a key of 90/b,
            // the index is 2, so an append or refresh keeps [80/y] and a prepend keeps [100/x,
            // 90/a]; the key's own item is left out in both directions.
            if (isNextRequest) items.subList(lastPageLastIndex + 1, items.size)
            else items.subList(0, lastPageLastIndex)
        } else null
    }

    private suspend fun loadClusterData(params: PagingSource.LoadParams<Key>): ExifImageRemoteFileSource {
        // Append and Prepend each pass only the bound on their side of the key's timestamp, plus
        // the limit; with a null limit they pass both timestampSec - 1 and timestampSec + 1 around
        // the key's timestamp.
        return if (params is PagingSource.LoadParams.Append) {
            val key = params.key as Key
            controller.getClusterInfo(
                clusterId,
                if (key.limit == null) key.timestampSec - 1 else null,
                key.timestampSec + 1,
                key.limit,
            )
        } else if (params is PagingSource.LoadParams.Prepend) {
            val key = params.key as Key
            controller.getClusterInfo(
                clusterId,
                key.timestampSec - 1,
                if (key.limit == null) key.timestampSec + 1 else null,
                key.limit,
            )
        } else if (params is PagingSource.LoadParams.Refresh) {
            // A Refresh without a key asks for loadSize items with no bounds; a Refresh with a key
            // uses the key's limit and adds the lower bound only when that limit is null.
            val key = params.key
            controller.getClusterInfo(
                clusterId,
                if (key != null && key.limit == null) {
                    key.timestampSec - 1
                } else {
                    null
                },
                key?.timestampSec?.plus(1),
                key?.limit ?: params.loadSize,
            )
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Key>): PagingSource.LoadResult<Key, ExifImageRemoteFile> {
        // The whole load runs on Dispatchers.IO, and any exception thrown by the repository or the
        // filtering becomes a LoadResult.Error instead of propagating.
        return withContext(Dispatchers.IO) {
            try {
                val response = loadClusterData(params)
                // Newest first; items with the same timestamp are ordered by id.
                val pageData = response.items.sortedWith(
                    compareByDescending<ExifImageRemoteFile> { it.exifCreationTimestampSec }.thenBy { it.id }
                )
                val key = params.key
                val filteredData = if (key != null) {
                    // A Refresh that has a key is filtered like an append and keeps only the items
                    // after the key.
                    filterItems(
                        key,
                        pageData,
                        response.totalItems,
                        isNextRequest = params !is PagingSource.LoadParams.Prepend,
                    )
                } else {
                    pageData
                }

                when {
                    filteredData == null -> PagingSource.LoadResult.Invalid()
                    // An empty append keeps its key as prevKey and has no nextKey, which ends
                    // appending; an empty prepend keeps its key as nextKey and has no prevKey; a
                    // keyed refresh that filters down to nothing gets no keys at all.
                    filteredData.isEmpty() -> {
                        PagingSource.LoadResult.Page(
                            emptyList(),
                            (params as? PagingSource.LoadParams.Append)?.key,
                            (params as? PagingSource.LoadParams.Prepend)?.key,
                        )
                    }

                    else -> createPageLoadResult(filteredData, response.totalItems, params)
                }
            } catch (e: Exception) {
                PagingSource.LoadResult.Error(e)
            }
        }
    }

    /**
     * The id and timestamp locate the page edge, totalItems is the server count seen when the key
     * was made, and a null limit selects the unlimited timestamp range.
     */
    data class Key(
        val lastPhotoId: String,
        val timestampSec: Long,
        val totalItems: Int,
        val limit: Int? = null,
    )
}
