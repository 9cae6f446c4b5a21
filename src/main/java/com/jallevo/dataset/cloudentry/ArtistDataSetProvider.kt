/*
 * Supplies artist data sets by delegating to ReloadingDataSetProvider. It passes a loader lambda
 * that defers a database load per rule, plus the trigger flow that signals when to reload.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.dataset.ReloadingDataSetProvider
import com.jallevo.file.Artist
import kotlinx.coroutines.flow.Flow

internal class ArtistDataSetProvider(
    private val dataSetLoader: com.jallevo.dataset.cloudentry.ArtistDatabaseDataSetLoader,
    @Files
    artistReloadTrigger: (com.jallevo.dataset.cloudentry.ArtistRule) -> Flow<Any>,
) : DataSetProvider<IndexBasedDataSet<Artist, com.jallevo.dataset.cloudentry.ArtistRule>, com.jallevo.dataset.cloudentry.ArtistRule> by ReloadingDataSetProvider(
    { filter ->
        val call = dataSetLoader.defer(filter)
        /**
         * If load() returns null, !! throws NullPointerException and the reload fails.
         */
        suspend { call.load()!! }
    },
    artistReloadTrigger,
)
