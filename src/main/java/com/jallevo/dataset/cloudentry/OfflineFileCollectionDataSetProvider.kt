/*
 * Gives each FileCollectionRule a flow of index-based data sets of possibly-null collections,
 * reloading them when change signals arrive. All work goes through ReloadingDataSetProvider. Its
 * dataset factory defers a loader call for the rule and wraps each result with asDataSet. Its
 * change events come from every trigger factory applied to the rule, merged into one flow.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.dataset.ReloadingDataSetProvider
import com.jallevo.dataset.IndexBasedDataSetKt
import com.jallevo.file.OfflineAccessibleFileCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge

internal class OfflineFileCollectionDataSetProvider<T : OfflineAccessibleFileCollection<*>>(
    private val dataSetLoader: DataSetLoader<List<T?>, FileCollectionRule>,
    @FileCollections triggerFactories: Set<@JvmSuppressWildcards (FileCollectionRule) -> Flow<Any>>,
) : DataSetProvider<IndexBasedDataSet<T?, FileCollectionRule>, FileCollectionRule> {
    /**
     * All triggers for a rule are merged. Each signal reloads: the store signals every change
     * with the same value.
     */
    private val reloadingProvider: DataSetProvider<IndexBasedDataSet<T?, FileCollectionRule>, FileCollectionRule> =
        ReloadingDataSetProvider(
            datasetFactory = { dataSpec ->
                val call = dataSetLoader.defer(dataSpec)
                suspend {
                    // The call is deferred once per rule, and load runs again each time this
                    // suspend block is invoked.
                    val data = call.load()
                    IndexBasedDataSetKt.asDataSet(data, dataSpec)
                }
            },
            changeEventsFactory = { rule ->
                triggerFactories.map { it(rule) }.merge()
            }
        )

    override fun getDataSetStream(rule: FileCollectionRule): Flow<IndexBasedDataSet<T?, FileCollectionRule>> {
        return reloadingProvider.getDataSetStream(rule)
    }
}
