package com.jallevo.media.ui.explore

import com.jallevo.util.ElementGroup
import unnamed.aj2
import unnamed.dg4
import unnamed.fh5
import unnamed.fj1
import unnamed.jj4
import unnamed.kia
import unnamed.l24
import unnamed.lia
import unnamed.mh5
import unnamed.mia
import unnamed.mpd
import unnamed.pm7
import unnamed.qm7
import unnamed.qy0
import unnamed.tm1
import unnamed.u9d
import unnamed.ut6
import unnamed.vl1
import unnamed.wi1
import unnamed.xpd

private val IncompleteLoadState = pm7.c(false)

private val InitialLoadStates = qm7(
    refresh = pm7.b.b,
    prepend = IncompleteLoadState,
    append = IncompleteLoadState
)

/**
 * Lazy paging items that resolve [ElementGroup]s over the presented items.
 */
public class GroupLazyPagingItems<T : Any>(
    private val presenterContext: aj2 = l24.c(),
    private val flow: fh5<kia<T>>,
    private val groupResolver: suspend GroupResolverScope.(lia<T>) -> Unit
) {

    private val _elementGroups: xpd<ElementGroup> = mpd.f()
    public val elementGroups: List<ElementGroup> = _elementGroups
    // The scope writes into the same list that elementGroups exposes.
    internal val groupResolverScope = DefaultGroupResolverScope(elementGroups)

    private val pagingDataPresenter = object : mia<T>(
        presenterContext,
        if (flow is u9d<*>) fj1.r0(flow.replayCache) as kia<T>? else null
    ) {
        override suspend fun presentPagingDataEvent(event: lia<T>) {
            // Groups are resolved before the snapshot is replaced, so a reader of the new snapshot
            // already sees groups matching it.
            groupResolver(groupResolverScope, event)
            updateItemSnapshotList()
        }
    }

    public var itemSnapshotList: ut6<T> by mpd.j(pagingDataPresenter.snapshot())
        private set

    // Before the presenter reports any load state, the initial states apply.
    public var loadState: vl1 by mpd.j(
        pagingDataPresenter.loadStateFlow.value ?: vl1(
            InitialLoadStates.f(),
            InitialLoadStates.e(),
            InitialLoadStates.d(),
            InitialLoadStates
        )
    )
        private set

    private fun updateItemSnapshotList() {
        itemSnapshotList = pagingDataPresenter.snapshot()
    }

    internal suspend fun collectLoadState() {
        mh5.D(pagingDataPresenter.loadStateFlow).collect {
            loadState = it
        }
    }

    internal suspend fun collectPagingData() {
        mh5.l(flow) {
            pagingDataPresenter.collectFrom(it)
        }
    }
    public operator fun get(index: Int): T? {
        // Caller indices include currentOffset; the presenter counts from zero.
        val presenterIndex = index - groupResolverScope.currentOffset
        pagingDataPresenter[presenterIndex] // Triggers load if necessary.
        return itemSnapshotList[presenterIndex]
    }

    // Binary search on group start positions. With starts 0, 10 and 25, index 10 gives 1, 12 gives
    // 1 and 30 gives 2; with no groups, or an index before the first start, it gives -1.
    public fun getGroupIndex(index: Int): Int {
        val presenterIndex = index - groupResolverScope.currentOffset
        val groups = groupResolverScope.groups
        val searchResultIndex = wi1.j(groups, 0, groups.size) { tm1.e(it.startPosition, presenterIndex) }
        return if (searchResultIndex >= 0) searchResultIndex
        else {
            val insertionPoint = -(searchResultIndex + 1)
            // The position lies inside the group starting before the insertion point.
            if(insertionPoint == groupResolverScope.groupCount) groupResolverScope.groupCount - 1 else insertionPoint - 1
        }
    }

    /**
     * The number of items which can be accessed.
     */
    public val itemCount: Int
        get() = itemSnapshotList.size

    /**
     * Returns the presented [T] from the list, but does not trigger loads for pages of content if
     * [index] represents an unloaded placeholder.
     */
    public fun peek(index: Int): T? {
        // Same offset as get, but it reads only the snapshot, so no load starts.
        val presenterIndex = index - groupResolverScope.currentOffset
        return itemSnapshotList[presenterIndex]
    }

    /**
     * Retries any failed loads.
     */
    public fun retry() {
        pagingDataPresenter.retry()
    }

    /**
     * Refreshes the presented data.
     */
    fun refresh() {
        pagingDataPresenter.refresh()
    }

    public interface GroupResolverScope {
        public val groupCount: Int
        public val groups: List<ElementGroup>
        public var initialOffset: Int
        public var currentOffset: Int
        public fun addGroup(key: Any, startPosition: Int, count: Int): ElementGroup
        public fun trimGroups(fromIndex: Int, toIndex: Int)
        public fun clearGroups()
    }
}


@Composable
public fun <T : Any> fh5<kia<T>>.collectAsGroupLazyPagingItems(
    context: aj2 = jj4.a,
    groupResolver: suspend GroupLazyPagingItems.GroupResolverScope.(lia<T>) -> Unit
): GroupLazyPagingItems<T> {
    // Keyed only on the receiver flow, so a new groupResolver alone does not create a new
    // instance.
    val lazyPagingItems = remember(this) {
        GroupLazyPagingItems(flow = this, groupResolver = groupResolver)
    }

    dg4.e(lazyPagingItems) {
        // With the default context, collection runs in the effect's own coroutine.
        if (context == jj4.a) lazyPagingItems.collectPagingData()
        else qy0.g(context) {
            lazyPagingItems.collectPagingData()
        }
    }

    dg4.e(lazyPagingItems) {
        if (context == jj4.a) lazyPagingItems.collectLoadState()
        else qy0.g(context) {
            lazyPagingItems.collectLoadState()
        }
    }

    return lazyPagingItems
}
