/*
 * Loads the shared links that a SharedLinkDataSetRule asks for and returns them as a deferred data
 * set. When the rule's WithId filter names exactly one link, only that link is fetched, with its
 * password from the filter. Otherwise the first list that listSharedLinks emits is flattened into
 * single links. Either source becomes a flow, is filtered by all of the rule's filters on the IO
 * dispatcher, is collected, is sorted if sort options are set, and is wrapped with no groups.
 */
package com.jallevo.dataset

import com.jallevo.GroupInfo
import com.jallevo.links.model.LinksManager
import com.jallevo.links.model.SharedLink
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import rx.Observable

internal class SharedLinkDataSetLoader(private val linksManager: LinksManager) :
    DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule> {

    override fun canLoad(dataSpec: SharedLinkDataSetRule): Boolean {
        return true
    }

    override fun defer(dataSpec: SharedLinkDataSetRule): DataSetLoader.Call<SharedLinkDataSet, SharedLinkDataSetRule> {
        // Only the first WithId filter is read, because the rule's init block merges several into
        // one.
        val idSubSet = dataSpec.filters.filterIsInstance<WithId>().firstOrNull()
        val linkIdSetSize = idSubSet?.linkIds?.size ?: 0
        // An id set of zero, or of two or more, falls back to the full list, and filterBy then
        // does the narrowing.
        val sharedLinks = if (idSubSet == null || linkIdSetSize != 1) {
            linksManager.listSharedLinks()
                .take(1)
                .flatMap { Observable.from(it) }
        } else {
            val linkId = idSubSet.linkIds.first()
            // loadChildren doubles as forceRefresh on this single-link path.
            linksManager.loadSharedLink(linkId, forceRefresh = dataSpec.loadChildren, password = idSubSet.linkPasswords[linkId])
                .toObservable()
        }
        val sourceListFlow = RxUtils.asFlow(sharedLinks)
                .filterBy(dataSpec.filters)
                .flowOn(Dispatchers.IO)
        // The flow is cold and is only collected inside this block, so filtering and collection
        // happen when the call runs, not when defer returns.
        return DataSetLoader.Call.create(dataSpec) {
            DefaultSharedLinkDataSet(dataSpec,
                dataSpec.sortOptions?.let {
                    // The collected list is copied into a mutable list so it can be sorted in
                    // place; without sortOptions the source order is kept.
                    sourceListFlow.toList().toMutableList().apply { sortWith(SharedLinkSortOptionsKt.toComparator(it)) }
                } ?: sourceListFlow.toList(),
                emptyArray(), GroupInfo.NO_GROUPS
            )
        }
    }

}
