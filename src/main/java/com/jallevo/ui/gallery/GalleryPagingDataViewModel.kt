/*
 * Builds a paged stream of gallery entries for a given rule. The group list is loaded once per
 * collection. Then a Pager is created whose factory makes a GalleryPagingSource from the rule,
 * those groups, and the entry and anchor loaders. Each page snapshot is cached in the view model's
 * scope and wrapped with the rule and groups into a FilePagingDataSet. An invalidation signal
 * reloads the whole data set.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.ElementGroup
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.Files
import com.jallevo.dataset.cloudentry.GalleryPagingSource
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionSpec
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.CloudEntryPagingViewModel
import com.jallevo.ui.files.FilePagingDataSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GalleryPagingDataViewModel(
    private val dataSetLoader: DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>,
    private val groupsLoader: DataSetLoader<List<ElementGroup>, FileDataSetRule>,
    private val anchorLoader: DataSetLoader<String?, ItemAtGroupPositionSpec>,
    @Files
    changeTriggerFactories: Set<@JvmSuppressWildcards (FileDataSetRule) -> Flow<Any>>,
) : CloudEntryPagingViewModel<DetailedCloudEntry, FilePagingDataSet<DetailedCloudEntry>>(changeTriggerFactories) {

    private fun createPagingSource(
        dataSetRule: FileDataSetRule,
        groups: List<ElementGroup>,
    ): PagingSource<*, DetailedCloudEntry> {
        val galleryPagingSource =
            GalleryPagingSource(
                rule = dataSetRule,
                dataSetLoader = dataSetLoader,
                anchorLoader = anchorLoader,
                groups = groups,
            )
        // The Pager calls this factory again after each invalidation, so the source registered
        // here is always the newest one.
        setCurrentPagingSource(galleryPagingSource)
        return galleryPagingSource
    }

    override fun createDataSetFlow(rule: FileDataSetRule): Flow<FilePagingDataSet<DetailedCloudEntry>> =
        flow {
            // Groups are loaded before the Pager exists, so every source the factory creates
            // reuses them and source invalidations never reload them.
            val groupsDefer = groupsLoader.defer(rule)
            val groups = groupsDefer.load()
            val galleryPagingFlow = Pager(
                config = GalleryPagingConfig,
                pagingSourceFactory = {
                    createPagingSource(rule, groups.orEmpty())
                }
            )

            // cachedIn keeps loaded pages alive in viewModelScope, so a new collector gets the
            // cached pages instead of starting a fresh load.
            galleryPagingFlow.flow.cachedIn(viewModelScope).collect {
                emit(FilePagingDataSet(rule, groups, it))
            }
        }

    override suspend fun onInvalidationSignal(rule: FileDataSetRule) {
        reloadDataSet()
    }

    companion object {
        /**
         * maxSize works out to (1000 * 10.2).toInt() = 10200 items, just over ten pages. It must
         * be at least pageSize + 2 * prefetchDistance = 1200, which it is.
         */
        private val GalleryPagingConfig = PagingConfig(
            pageSize = 1000,
            prefetchDistance = 100,
            enablePlaceholders = true,
            initialLoadSize = 1000,
            maxSize = (1000 * 10.2).toInt(),
            jumpThreshold = 4000,
        )
    }
}
