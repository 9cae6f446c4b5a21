/*
 * Declares suspending access to moment clusters and their photos. listClusterPhotos defaults every
 * paging bound to null, so callers may omit them.
 */
package com.jallevo.moments

import com.jallevo.ExifImageRemoteFileSource
import com.jallevo.moments.model.MomentCluster

public interface MomentClustersRepository {

    public suspend fun getMomentClusters(): List<MomentCluster>

    public suspend fun listClusterPhotos(
        clusterId: Long, limit: Int? = null,
        offset: Long? = null,
        until: Long? = null,
    ): ExifImageRemoteFileSource


    public suspend fun refreshClusters()
}
