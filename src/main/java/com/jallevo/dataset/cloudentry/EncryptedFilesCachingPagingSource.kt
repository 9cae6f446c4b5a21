/*
 * Serves a rule's whole data set to Paging as pages keyed by item index. The first load fetches
 * every item once on the IO dispatcher, with the rule's cursor filter and limit cleared, and keeps
 * that list for the rest of this source's life. Each load then cuts a slice from the cached list
 * using the key and load size. It also reports how many items lie before and after the slice,
 * which lets the pager jump and show placeholders.
 */
package com.jallevo.dataset.cloudentry

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jallevo.dataset.DataSetLoader
import com.jallevo.file.CloudEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EncryptedFilesCachingPagingSource<T : CloudEntry>(
    private val rule: FileDataSetRule,
    private val dataSetLoader: DataSetLoader<List<T>, FileDataSetRule>
) : PagingSource<Int, T>() {
    private var cachedItems: List<T>? = null

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition

    private suspend fun getOrLoadItems(): List<T> {
        // The list is cached only after a load succeeds, so a thrown load leaves cachedItems null
        // and the next call tries again.
        return cachedItems ?: loadAllItems().also { cachedItems = it }
    }

    // Loads the whole data set at once, without cursor or limit.
    private suspend fun loadAllItems(): List<T> = withContext(Dispatchers.IO) {
        val loadAllRule = rule.newBuilder().apply {
            cursorFilter = null
            limit = null
        }.build()
        // A null result throws here, and load turns that into LoadResult.Error.
        dataSetLoader.defer(loadAllRule).load()!!
    }


    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val items = getOrLoadItems()
            val totalCount = items.size

            val startIndex: Int
            val endIndex: Int

            when (params) {
                is LoadParams.Refresh -> {
                    startIndex = params.key ?: 0
                    // For example, key 40, loadSize 60 and 75 items give indexes 40 to 74, with no
                    // next key.
                    endIndex = minOf(startIndex + params.loadSize, totalCount)
                }
                is LoadParams.Append -> {
                    startIndex = params.key
                    endIndex = minOf(startIndex + params.loadSize, totalCount)
                }
                is LoadParams.Prepend -> {
                    endIndex = params.key
                    // A prepend key is the start index of the page after it, so this page ends
                    // there and reaches back loadSize items, never below 0; key 20 and loadSize 30
                    // give indexes 0 to 19.
                    startIndex = maxOf(0, endIndex - params.loadSize)
                }
            }

            val pageItems = items.subList(startIndex, endIndex)

            LoadResult.Page(
                data = pageItems,
                prevKey = startIndex.takeIf { it > 0 },
                nextKey = endIndex.takeIf { it < totalCount },
                itemsBefore = startIndex,
                itemsAfter = totalCount - endIndex
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
