/*
 * Defines the operations for reading, watching, renaming, hiding and showing face clusters and for
 * listing a cluster's photos. Optional parameters default to null.
 */
package com.jallevo.faces

import com.jallevo.ExifImageRemoteFileSource
import com.jallevo.faces.model.FaceCluster
import kotlinx.coroutines.flow.Flow

interface FaceClustersRepository {

    suspend fun clearClusterName(clusterId: Long)

    suspend fun getFaceClusters(clusterId: Long? = null): List<FaceCluster>

    suspend fun listClusterPhotos(clusterId: Long, limit: Int? = null, fromId: Long? = null, toId: Long? = null): ExifImageRemoteFileSource

    /**
     * Returns a flow that starts with the current clusters and emits again after changes made
     * through this repository.
     */
    suspend fun monitorFaceClusters(clusterId: Long? = null): Flow<List<FaceCluster>>

    suspend fun refreshClusters()

    suspend fun renameCluster(clusterId: Long, name: String)

    suspend fun setClusterVisibility(clusterId: Long, visible: Boolean)

}
