package com.jallevo.util

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.jallevo.dataset.ElementGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import androidx.paging.LoadState
import androidx.paging.LoadStates

private val IncompleteLoadState = LoadState.NotLoading(false)

private val InitialLoadStates = LoadStates(
    refresh = LoadState.Loading,
    prepend = IncompleteLoadState,
    append = IncompleteLoadState
)

/**
 * Presents paged items grouped by groupResolver. Public indexes are shifted back by currentOffset
 * before reaching the paged list.
 */
class GroupLazyPagingItems<T : Any>(
    private val presenterContext: CoroutineContext = Dispatchers.Main,
    private val flow: Flow<PagingData<T>>,
    private val groupResolver: suspend GroupResolverScope.(event: PagingDataEvent<T>) -> Unit
) {
    private val _elementGroups = mutableStateListOf<ElementGroup>()
    val elementGroups: List<ElementGroup> = _elementGroups
    private val groupResolverScope = DefaultGroupResolverScope(elementGroups)

    /**
     * A SharedFlow's replayed PagingData is passed as the cache, so the last loaded data can be
     * shown before collection starts.
     */
    private val pagingDataPresenter: PagingDataPresenter<T> =
        object : PagingDataPresenter<T>(
            mainContext = presenterContext,
            cachedPagingData = if (flow is SharedFlow<PagingData<T>>) flow.replayCache.firstOrNull() else null,
        ) {
            // Groups are resolved before the snapshot is replaced, so readers of the new snapshot
            // see matching groups.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
                groupResolver(groupResolverScope, event)
                updateItemSnapshotList()
            }
        }

    /**
     * A snapshot of the most recently loaded items.
     */
    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(pagingDataPresenter.snapshot())
        private set

    /**
     * The current loadState of the [PagingData].
     */
    var loadState: CombinedLoadStates by mutableStateOf(
        pagingDataPresenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = InitialLoadStates.refresh,
            prepend = InitialLoadStates.prepend,
            append = InitialLoadStates.append,
            source = InitialLoadStates
        )
    )
        private set

    /**
     * Nulls are skipped, so loadState keeps its initial value until the presenter reports one.
     */
    internal suspend fun collectLoadState() {
        pagingDataPresenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }

    /**
     * collectLatest cancels presenting the previous PagingData as soon as a new one arrives.
     */
    internal suspend fun collectPagingData() {
        flow.collectLatest { pagingDataPresenter.collectFrom(it) }
    }

    private fun updateItemSnapshotList() {
        itemSnapshotList = pagingDataPresenter.snapshot()
    }

    /**
     * Returns the presented item at the specified position, notifying Paging of the item access to
     * trigger any loads necessary to fulfill [prefetchDistance][PagingConfig.prefetchDistance].
     *
     * @see peek
     */
    @Suppress("MemberVisibilityCanBePrivate")
    operator fun get(index: Int): T? {
        // Index must be at least currentOffset; an adjusted index outside the snapshot is out of
        // range.
        val adjusted = index - groupResolverScope.currentOffset
        // Called only to signal access so pages load; the item itself is read from the snapshot
        // state.
        pagingDataPresenter[adjusted] // this registers the value load
        return itemSnapshotList[adjusted]
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val currentOffset: Int
        get() = groupResolverScope.currentOffset

    fun getGroupIndex(index: Int): Int {
        val groupList = groupResolverScope.groups
        val adjustedIndex = index - groupResolverScope.currentOffset
        // Requires groups sorted by ascending startPosition. Example: starts 0, 5, 10 and adjusted
        // index 7 give -3, so insertion point 2 and group 1.
        val groupIndex = groupList.binarySearchBy(key = adjustedIndex, selector = { it.startPosition })
        if (groupIndex >= 0) {
            return groupIndex
        }
        // No group starts at the index, use the group before the insertion point
        val insertionPoint = -groupIndex - 1
        // An index past the last start belongs to the last group.
        if (insertionPoint == groupResolverScope.groupCount) {
            return groupResolverScope.groupCount - 1
        }
        // An index before the first start, or an empty group list, yields -1.
        return insertionPoint - 1
    }

    /**
     * The number of items currently presented by this [PagingDataPresenter]. This value can change
     * over time as items are loaded or dropped.
     */
    val itemCount: Int
        get() = itemSnapshotList.size

    /**
     * Returns the presented item at the specified position, without notifying Paging of the item access that would
     * normally trigger page loads.
     *
     * @param index Index of the presented item to return, including placeholders.
     *
     * @return The presented item at [index], `null` if it is a placeholder.
     */
    fun peek(index: Int): T? {
        // Reads the snapshot only, so no page load is triggered.
        val adjustedIndex = index - groupResolverScope.currentOffset
        return itemSnapshotList[adjustedIndex]
    }

    /**
     * Retry any failed load requests that would result in a [LoadState.Error] update to this
     * [GroupLazyPagingItems].
     */
    fun retry() {
        pagingDataPresenter.retry()
    }

    /**
     * Refresh the data presented by this [GroupLazyPagingItems].
     */
    fun refresh() = pagingDataPresenter.refresh()

    /**
     * Sealed, so only implementations in this module can be handed to groupResolver.
     */
    sealed interface GroupResolverScope {
        var currentOffset: Int
        var initialOffset: Int
        val groups: List<ElementGroup>
        val groupCount: Int

        fun addGroup(item: Any?, startPosition: Int, size: Int): ElementGroup
        fun clearGroups()
        fun trimGroups(fromIndex: Int, toIndex: Int)
    }
}
