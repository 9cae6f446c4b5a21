package com.jallevo.dataset.cloudentry

import androidx.annotation.RestrictTo
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.jallevo.dataset.DataSetLoader
import com.jallevo.file.CloudEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The [FileDataSetPagingSource] works on the [FileDataSetRule] level. When the [getRefreshKey] function
 * is called the input [FileDataSetRule] for further loads is calculated. When [load] is called with arbitrary
 * [LoadParams] from the paging3 APIs a new sub-data specification is prepared based on the one used previously
 * by [getRefreshKey].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class FileDataSetPagingSource<T : CloudEntry>(
        val rule: FileDataSetRule,
        private val dataSetLoader: DataSetLoader<List<T>, FileDataSetRule>)
    : PagingSource<FileDataSetPagingSource.Key, T>() {

    override fun getRefreshKey(state: PagingState<Key, T>): Key? {
        // Restart after the item closest to the anchor position.
        return state.anchorPosition?.let {
            // The anchor position is stored as itemsBefore, so the refreshed page keeps its place
            // in the list.
            state.closestItemToPosition(it)?.let { item ->
                Key(
                        item.id,
                        rule.newBuilder().setCursorFilter(AfterItem(item.id, true)).setLimit(state.config.pageSize).build(),
                        it)
            }
        }
    }

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, T> {
        return withContext(Dispatchers.IO) {
            val dataSourceRule = when (params) {
                is LoadParams.Refresh -> {
                    val key = params.key
                    /**
                     * If there is a saved and adjusted key from a previous refresh state we will
                     * keep it and restart with +- pageSize items. Otherwise the sub-data specification is
                     * adjusted with the load size limit from LoadParams.
                     */
                    if (key != null && key.rule.cursorFilter != null) {
                        key.rule
                    } else {
                        rule.newBuilder().setLimit(params.loadSize).build()
                    }
                }
                is LoadParams.Prepend -> {
                    params.key!!.rule
                }
                is LoadParams.Append -> {
                    params.key!!.rule
                }
            }

            try {
                val sourceData = dataSetLoader.defer(dataSourceRule).load()!!

                // BeforeItem results are reversed so the page is in list order. The first() and
                // last() keys below depend on this.
                val data = if (dataSourceRule.cursorFilter is BeforeItem) {
                    sourceData.asReversed()
                } else {
                    sourceData
                }

                // itemsBefore counts items preceding this page. A prepended page sits before its
                // key's position, so its size is subtracted: a key at 40 with 20 loaded gives 20.
                val itemsBefore = when (params) {
                    is LoadParams.Refresh -> params.key?.itemsBefore ?: 0
                    is LoadParams.Prepend -> params.key!!.itemsBefore - data.size
                    is LoadParams.Append -> params.key!!.itemsBefore
                }

                if (data.isEmpty()) {
                    LoadResult.Page(
                            data = emptyList(),
                            itemsBefore = itemsBefore,
                            nextKey = null,
                            prevKey = null)
                } else {
                    LoadResult.Page(
                            data = data,
                            itemsBefore = itemsBefore,
                            prevKey = if (itemsBefore > 0) {
                                Key(data.first().id,
                                        rule.newBuilder()
                                                .setCursorFilter(BeforeItem(data.first().id))
                                                .setLimit(params.loadSize)
                                                .build(),
                                        itemsBefore)
                            } else {
                                null
                            },
                            nextKey = Key(data.last().id,
                                    rule.newBuilder()
                                            .setCursorFilter(AfterItem(data.last().id))
                                            .setLimit(params.loadSize)
                                            .build(),
                                    itemsBefore + data.size))
                }
            } catch (ex: Exception) {
                LoadResult.Error(ex)
            }
        }
    }

    /**
     * Jumping works because every key records its absolute position in itemsBefore.
     */
    override val jumpingSupported: Boolean
        get() = true

    data class Key(
            val id: String,
            val rule: FileDataSetRule,
            val itemsBefore: Int = 0
    )

}
