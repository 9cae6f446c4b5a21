/*
 * Supplies a stream of album data sets for a rule. The stream reloads whenever the trigger flow
 * returned for that rule emits, and each load goes through a call deferred from the database
 * loader.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.dataset.ReloadingDataSetProvider
import com.jallevo.file.Album
import kotlinx.coroutines.flow.Flow

internal class AlbumDataSetProvider(
    private val dataSetLoader: AlbumDatabaseDataSetLoader,
    @Files albumReloadTrigger: (AlbumRule) -> Flow<*>
) : DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> {

    private val delegate = ReloadingDataSetProvider(
        { dataSpec: AlbumRule ->
            val call = dataSetLoader.defer(dataSpec)
            // A null result from load throws NullPointerException here.
            suspend { call.load()!! }
        },
        albumReloadTrigger
    )

    override fun getDataSetStream(rule: AlbumRule): Flow<IndexBasedDataSet<Album, AlbumRule>> {
        return delegate.getDataSetStream(rule)
    }
}
