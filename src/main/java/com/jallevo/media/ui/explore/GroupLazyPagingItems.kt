/*
 * Presents paged items in Compose while keeping a list of element groups that describe how the
 * item positions are partitioned. A PagingDataPresenter takes each PagingData from the flow and
 * hands every change event to the caller's groupResolver, which edits groups and offsets through a
 * GroupResolverScope. After each event, the presenter republishes its item snapshot into Compose
 * state. Public indices are shifted by the scope's currentOffset before items are read. The
 * composable wrapper remembers one instance per flow and starts two effects: one collects paging
 * data and one collects load states.
 */
package com.jallevo.media.ui.explore

import com.jallevo.dataset.ElementGroup
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext
import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import androidx.paging.PagingDataEvent
import androidx.compose.runtime.mutableStateListOf
import androidx.paging.PagingDataPresenter
import androidx.compose.runtime.mutableStateOf
import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import androidx.paging.ItemSnapshotList
import androidx.paging.CombinedLoadStates
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.withContext

private val IncompleteLoadState = LoadState.NotLoading(false)

/**
 * Fallback states used until the presenter reports its own: the refresh is loading, and prepend
 * and append are idle with their end not reached.
 */
private val InitialLoadStates = LoadStates(
    refresh = LoadState.Loading,
    prepend = IncompleteLoadState,
    append = IncompleteLoadState
)

/**
 * Lazy paging items that resolve [ElementGroup]s over the presented items.
 */
public class GroupLazyPagingItems<T : Any>(
    private val presenterContext: CoroutineContext = Dispatchers.Main,
    private val flow: Flow<PagingData<T>>,
    private val groupResolver: suspend GroupResolverScope.(PagingDataEvent<T>) -> Unit
) {

    // A snapshot-backed list, so composables reading elementGroups recompose when it changes; only
    // this class holds the mutable reference.
    private val _elementGroups: SnapshotStateList<ElementGroup> = mutableStateListOf()
    public val elementGroups: List<ElementGroup> = _elementGroups
    internal val groupResolverScope = DefaultGroupResolverScope(elementGroups)

    // When the flow is a StateFlow, the presenter is seeded with its cached PagingData, so the
    // first composition can show items without waiting for collection.
    private val pagingDataPresenter = object : PagingDataPresenter<T>(
        presenterContext,
        if (flow is StateFlow<*>) flow.replayCache.firstOrNull() as PagingData<T>? else null
    ) {
        // The resolver runs before the snapshot is republished, so groups and offsets already
        // match the new items when readers see them.
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            groupResolver(groupResolverScope, event)
            updateItemSnapshotList()
        }
    }

    public var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(pagingDataPresenter.snapshot())
        private set

    // The presenter's load state may be null before any data arrives; the InitialLoadStates
    // fallback then reports a refresh in progress.
    public var loadState: CombinedLoadStates by mutableStateOf(
        pagingDataPresenter.loadStateFlow.value ?: CombinedLoadStates(
            InitialLoadStates.refresh,
            InitialLoadStates.prepend,
            InitialLoadStates.append,
            InitialLoadStates
        )
    )
        private set

    private fun updateItemSnapshotList() {
        itemSnapshotList = pagingDataPresenter.snapshot()
    }

    internal suspend fun collectLoadState() {
        pagingDataPresenter.loadStateFlow.filterNotNull().collect {
            loadState = it
        }
    }

    // collectLatest cancels the previous collectFrom when a new PagingData is emitted, so only the
    // newest generation is presented.
    internal suspend fun collectPagingData() {
        flow.collectLatest {
            pagingDataPresenter.collectFrom(it)
        }
    }
    public operator fun get(index: Int): T? {
        // With currentOffset 2, index 5 reads presenter item 3.
        val presenterIndex = index - groupResolverScope.currentOffset
        pagingDataPresenter[presenterIndex] // Triggers load if necessary.
        return itemSnapshotList[presenterIndex]
    }

    // Maps a position to the group containing it. This relies on the groups being sorted by
    // startPosition.
    public fun getGroupIndex(index: Int): Int {
        val presenterIndex = index - groupResolverScope.currentOffset
        val groups = groupResolverScope.groups
        // With groups starting at 0, 4 and 9, position 4 is an exact hit and gives 1. Position 6
        // has insertion point 2 and gives 1. Position 12 has insertion point 3, which equals
        // groupCount, so it gives the last group, 2.
        val searchResultIndex = groups.binarySearch(0, groups.size) { compareValues(it.startPosition, presenterIndex) }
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
        // Reads only the published snapshot and skips the presenter lookup, so no page load is
        // triggered.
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

    // The receiver of groupResolver, through which the resolver reads and edits the groups and
    // offsets used for index mapping.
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
public fun <T : Any> Flow<PagingData<T>>.collectAsGroupLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
    groupResolver: suspend GroupLazyPagingItems.GroupResolverScope.(PagingDataEvent<T>) -> Unit
): GroupLazyPagingItems<T> {
    // Keyed only on the flow, so a groupResolver passed in a later recomposition is not used by
    // the existing instance.
    val lazyPagingItems = remember(this) {
        GroupLazyPagingItems(flow = this, groupResolver = groupResolver)
    }

    // Paging data and load states are collected in separate effects, so neither collector blocks
    // the other. A non-empty context moves the collection onto that context.
    LaunchedEffect(lazyPagingItems) {
        if (context == EmptyCoroutineContext) lazyPagingItems.collectPagingData()
        else withContext(context) {
            lazyPagingItems.collectPagingData()
        }
    }

    LaunchedEffect(lazyPagingItems) {
        if (context == EmptyCoroutineContext) lazyPagingItems.collectLoadState()
        else withContext(context) {
            lazyPagingItems.collectLoadState()
        }
    }

    return lazyPagingItems
}
