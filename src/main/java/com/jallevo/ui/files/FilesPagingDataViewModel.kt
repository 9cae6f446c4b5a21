/*
 * Builds paged lists of cloud entries for a FileDataSetRule and reloads them when invalidated.
 * Each rule gets a Pager whose factory picks a caching source when the encrypted-only filter is
 * set, and registers each new source with the base class. Pages are cached in viewModelScope and
 * wrapped with their rule. Collection id and sort options are stored together and turned into a
 * favourites rule whenever either changes.
 */
package com.jallevo.ui.files

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.ui.files.favourites.favouritesRule
import com.jallevo.dataset.cloudentry.EncryptedFilesCachingPagingSource
import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSetPagingSource
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.Files
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class FilesPagingDataViewModel(
    private val dataSetLoader: DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>,
    @Files
    changeTriggerFactories: Set<@JvmSuppressWildcards (FileDataSetRule) -> Flow<Any?>>
) : CloudEntryPagingViewModel<DetailedCloudEntry, FilePagingDataSet<DetailedCloudEntry>>(
    changeTriggerFactories
) {

    override fun createDataSetFlow(
        rule: FileDataSetRule
    ): Flow<FilePagingDataSet<DetailedCloudEntry>> = flow {
        Pager(DefaultPagingConfig) {
            // The Pager calls this factory again after each invalidation, so a fresh source is
            // built and registered each time.
            val pagingSource = if (rule.filters.contains(EncryptedFilesOnly)) {
                EncryptedFilesCachingPagingSource(rule, dataSetLoader)
            } else {
                FileDataSetPagingSource(rule, dataSetLoader)
            }
            setCurrentPagingSource(pagingSource)
            return@Pager pagingSource
        }.flow.cachedIn(viewModelScope).map { pagingData ->
            FilePagingDataSet(rule, pagingData = pagingData)
        }.also { emitAll(it) }
    }

    override suspend fun onInvalidationSignal(rule: FileDataSetRule) {
        // The rule argument is unused, so every signal triggers the same reload.
        reloadDataSet()
    }

    private var collectionId: Long? = null
    private var sortOptions: SortOptions<FilesOrderBy>? = null

    /** Shows the files of this file collection (favourites); null clears the rule. */
    fun setCollectionId(collectionId: Long?) {
        this.collectionId = collectionId
        updateCollectionRule()
    }

    /** Sorts the collection's files by [sortOptions]. */
    fun setSortOptions(sortOptions: SortOptions<FilesOrderBy>?) {
        this.sortOptions = sortOptions
        updateCollectionRule()
    }

    private fun updateCollectionRule() {
        // A null collection id gives a null rule whatever the sort options; calling setSortOptions
        // first only stores them until an id arrives.
        setRule(collectionId?.let { favouritesRule(it, sortOptions) })
    }

    companion object {
        /**
         * maxSize must be at least pageSize plus twice prefetchDistance (1200 here); 10200 keeps
         * about ten 1000-item pages loaded before older ones are dropped.
         */
        private val DefaultPagingConfig = PagingConfig(
            pageSize = 1000,
            prefetchDistance = 100,
            enablePlaceholders = true,
            initialLoadSize = 1000,
            maxSize = 10200,
            jumpThreshold = 4000
        )
    }
}
