/*
 * Serves CloudEntry items to Paging 3 in pages fetched by cursor rules, while reporting absolute
 * positions so that placeholders and jumps line up with the date groups. The groups give each
 * group's start position and size, and the end of the last group is the total count. A refresh
 * first turns a position into an item id through anchorLoader, then loads the entries after that
 * id. Every page builds its neighbour keys from its own first and last ids, using BeforeItem and
 * AfterItem cursors. Loading runs on Dispatchers.IO, and loader exceptions come back as
 * LoadResult.Error.
 */
package com.jallevo.dataset.cloudentry

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.ElementGroup
import com.jallevo.file.CloudEntry
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate

internal class GalleryPagingSource<T : CloudEntry>(
    private val rule: FileDataSetRule,
    private val dataSetLoader: DataSetLoader<List<T>, FileDataSetRule>,
    private val anchorLoader: DataSetLoader<String?, ItemAtGroupPositionSpec>,
    val groups: List<ElementGroup>,
) : PagingSource<GalleryPagingSource.Key, T>() {

    /**
     * itemsBefore is the absolute index of the first item the key's rule will return, and id is
     * the page edge the cursor points at.
     */
    data class Key(
        val id: String,
        val rule: FileDataSetRule,
        val itemsBefore: Int,
    )

    // The last group ends at the total number of items.
    private val totalCount: Int = groups.lastOrNull()?.let { it.startPosition + it.elementCount } ?: 0

    override fun getRefreshKey(state: PagingState<Key, T>): Key? {
        // The key keeps only the base rule with a page-size limit, so unless that rule already has
        // a cursor, load takes the branch that looks the position up in groups.
        val anchorPosition = state.anchorPosition ?: return null
        return Key(
            id = "",
            rule = rule.newBuilder()
                .apply {
                    setLimit(state.config.pageSize)
                }
                .build(),
            itemsBefore = anchorPosition
        )
    }

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, T> {
        return withContext(Dispatchers.IO) {
            val ruleWithPagination = when (params) {
                is LoadParams.Prepend, is LoadParams.Append -> {
                    // Prepend and append keys always come from an earlier Page, so they are
                    // non-null and already hold a cursor and a limit.
                    params.key!!.rule
                }

                is LoadParams.Refresh -> {
                    val key = params.key
                    when {
                        // On the first load there is no key, so the base rule runs from its start.
                        key == null -> {
                            val newRule = rule.newBuilder()
                                .apply {
                                    setLimit(params.loadSize)
                                }
                                .build()
                            newRule
                        }

                        key.rule.cursorFilter != null -> {
                            key.rule
                        }

                        else -> {
                            // Resolve the item at the requested position to start the page from it.
                            val group = GalleryPagingSourceKt.findGroupForPosition(groups, key.itemsBefore)
                            // For example, with groups starting at 0 (10 items) and 10 (5 items),
                            // itemsBefore 12 picks the second group with positionInGroup 2. If no
                            // group holds the position, no cursor is set and prevKey falls back to
                            // 0.
                            val previousCursorItemId = group?.let {
                                anchorLoader.defer(
                                    ItemAtGroupPositionSpec(
                                        rule = rule,
                                        date = it.id as LocalDate,
                                        positionInGroup = key.itemsBefore - it.startPosition
                                    )
                                ).load()
                            }
                            val newRule = rule.newBuilder()
                                .apply {
                                    previousCursorItemId?.let {
                                        setCursorFilter(AfterItem(it, true))
                                    }
                                    setLimit(params.loadSize)
                                }
                                .build()
                            newRule
                        }
                    }
                }
            }

            try {
                // A null result fails the `!!`, and that failure is caught below as
                // LoadResult.Error.
                val entries = dataSetLoader.defer(ruleWithPagination).load()!!
                    .let {
                        // Items before a cursor come in reverse order.
                        if (ruleWithPagination.cursorFilter is BeforeItem) {
                            it.reversed()
                        } else {
                            it
                        }
                    }
                // prevKey is the absolute index of entries.first(). For example, if a page at 40
                // prepends 20 entries, prevKey becomes 20. An append key already stores the
                // previous page's end.
                val prevKey: Int = when (params) {
                    is LoadParams.Append -> params.key!!.itemsBefore
                    is LoadParams.Prepend -> params.key!!.itemsBefore - entries.size
                    is LoadParams.Refresh -> if (ruleWithPagination.cursorFilter == null) 0 else params.key?.itemsBefore ?: 0
                }

                if (entries.isNotEmpty()) {
                    LoadResult.Page(
                        data = entries,
                        prevKey = if (prevKey > 0) {
                            Key(
                                id = entries.first().id,
                                rule = rule.newBuilder().apply {
                                    setCursorFilter(BeforeItem(entries.first().id))
                                    setLimit(params.loadSize)
                                }.let {
                                    it.build()
                                },
                                itemsBefore = prevKey
                            )
                        } else {
                            null
                        },
                        nextKey = Key(
                            id = entries.last().id,
                            rule = rule.newBuilder()
                                .apply {
                                    setCursorFilter(AfterItem(entries.last().id))
                                    setLimit(params.loadSize)
                                }
                                .build(),
                            itemsBefore = prevKey + entries.size
                        ),
                        itemsBefore = prevKey,
                        itemsAfter = max(0, totalCount - prevKey - entries.size),
                    )
                } else {
                    // An empty result sets both keys to null, which ends paging in both
                    // directions.
                    LoadResult.Page(emptyList(), null, null, prevKey, max(0, totalCount - prevKey))
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * This lets Paging refresh at a distant anchor through getRefreshKey instead of loading every
     * page in between.
     */
    override val jumpingSupported: Boolean
        get() = true
}
