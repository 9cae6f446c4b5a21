/*
 * Supplies index-based data sets of file collections by delegating to a ReloadingDataSetProvider.
 * Each data set wraps the loader's result together with the rule that produced it. The change
 * events for a rule come from calling every injected trigger factory with that rule and merging
 * their flows into one.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.dataset.ReloadingDataSetProvider
import com.jallevo.dataset.IndexBasedDataSetKt
import com.jallevo.file.FileCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flattenMerge

/**
 * The call is deferred when the factory runs, but load happens only when the returned suspend
 * block is invoked.
 */
internal class FileCollectionDataSetProvider<T : FileCollection<*>> (
        private val dataSetLoader: DataSetLoader<List<T>, FileCollectionRule>,
        @FileCollections triggerFactories: @JvmSuppressWildcards Set<(@JvmSuppressWildcards FileCollectionRule) -> Flow<Any>>,
) : DataSetProvider<IndexBasedDataSet<T, FileCollectionRule>, FileCollectionRule> by (
        ReloadingDataSetProvider(
                datasetFactory = { dataSpec ->
                        val call = dataSetLoader.defer(dataSpec)
                        suspend { IndexBasedDataSetKt.asDataSet(call.load(), dataSpec) }
                },
                changeEventsFactory = { rule ->
                        triggerFactories
                                .map { factory -> factory(rule) }
                                .asFlow()
                                .flattenMerge()
                },
        )
        )
