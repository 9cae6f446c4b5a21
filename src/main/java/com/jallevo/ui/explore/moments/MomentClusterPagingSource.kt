/*
 * Pages through the photos of one moment cluster by asking the repository for each page. After
 * every page it reports the cluster's total photo count to a callback, and a refresh asks the
 * repository to reload its clusters.
 */
package com.jallevo.ui.explore.moments

import com.jallevo.ExifImageRemoteFileSource
import com.jallevo.moments.MomentClustersRepository
import com.jallevo.ui.explore.TimestampClusterPagingSource

internal class MomentClusterPagingSource(
    private val clusterId: Long,
    private val repository: MomentClustersRepository,
    private val onTotalItemsLoaded: (Int) -> Unit
) : TimestampClusterPagingSource() {


    /**
     * The bounds from and to are passed on as offset and until. totalItems is reported for every
     * page, not only the first.
     */
    override suspend fun loadPage(from: Long?, to: Long?, limit: Int?): ExifImageRemoteFileSource {
        return repository.listClusterPhotos(
            clusterId = clusterId,
            limit = limit,
            offset = from,
            until = to
        ).also { fileSource ->
            onTotalItemsLoaded(fileSource.totalItems)
        }
    }

    override suspend fun refreshClustersInfo() {
        repository.refreshClusters()
    }
}
