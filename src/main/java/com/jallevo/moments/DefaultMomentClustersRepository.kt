/*
 * Serves moment clusters from a remote API. Each call suspends on the request through await and
 * then reshapes the response. Refreshing is handed to the AI features repository rather than this
 * API.
 */
package com.jallevo.moments

import com.jallevo.ExifImageRemoteFileSource
import com.jallevo.ai.AiFeaturesRepository
import com.jallevo.map.model.DefaultExifImageRemoteFileSource
import com.jallevo.moments.api.MomentClusterPhotosRequest
import com.jallevo.moments.api.MomentClustersApi
import com.jallevo.moments.model.MomentCluster
import com.jallevo.networking.await

internal class DefaultMomentClustersRepository(
    private val api: MomentClustersApi,
    private val aiFeaturesRepository: AiFeaturesRepository,
) : MomentClustersRepository {

    override suspend fun getMomentClusters(): List<MomentCluster> {
        // Newest first: clusters starting at 5, 9 and 7 come back ordered 9, 7, 5.
        return api.getMomentClusters().await().clusters.sortedByDescending { it.startTime }
    }

    override suspend fun listClusterPhotos(
        clusterId: Long,
        limit: Int?,
        offset: Long?,
        until: Long?
    ): ExifImageRemoteFileSource {
        // The paging bounds are renamed for the request: offset becomes sinceTimeSec and until
        // becomes beforeTimeSec. The returned images and total count are wrapped in a file source.
        return api.getMomentClusterContent(
            MomentClusterPhotosRequest(
                clusterId = clusterId,
                limit = limit,
                sinceTimeSec = offset,
                beforeTimeSec = until
            )
        ).await()
            .let { DefaultExifImageRemoteFileSource(it.images, it.totalItems) }
    }

    override suspend fun refreshClusters() {
        return aiFeaturesRepository.refreshClusters()
    }
}
