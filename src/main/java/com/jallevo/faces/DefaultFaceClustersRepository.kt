/*
 * Implements the face cluster repository on top of the remote face-cluster API. Reads either fetch
 * the cluster list or wrap one cluster's photo listing. Writes send a modification request, check
 * the response and then signal the shared clusterUpdates flow. Each monitor starts from a loaded
 * snapshot and reloads it whenever that signal arrives.
 */
package com.jallevo.faces

import com.jallevo.ExifImageRemoteFileSource
import com.jallevo.ai.AiFeaturesRepository
import com.jallevo.faces.api.FaceClusterPhotosRequest
import com.jallevo.faces.api.ModifyFaceClusterRequest
import com.jallevo.faces.api.PhotosFaceClustersApi
import com.jallevo.faces.model.FaceCluster
import com.jallevo.map.model.DefaultExifImageRemoteFileSource
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.await
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform

internal class DefaultFaceClustersRepository(
    private val api: PhotosFaceClustersApi,
    private val aiFeaturesRepository: AiFeaturesRepository,
) : FaceClustersRepository {
    
    /**
     * The signal has no replay and no buffer, so only monitors that are collecting at the moment
     * of a signal reload, and a signal sent with no collectors is dropped.
     */
    private val clusterUpdates = MutableSharedFlow<Unit>()

    /**
     * The update signal is sent only after the response check returns, so monitors reload only
     * once the change has been accepted.
     */
    override suspend fun clearClusterName(clusterId: Long) {
        (
            api.modifyFaceCluster(ModifyFaceClusterRequest(clusterId = clusterId, removeName = true)).await()
        ).throwIfUnsuccessful()
        clusterUpdates.emit(Unit)
    }

    override suspend fun getFaceClusters(clusterId: Long?): List<FaceCluster> {
        val response = api.getFaceClusters(faceClusterId = clusterId).await()
        // The sort is by face count, largest first, and it is stable, so clusters with equal
        // counts keep the order the API returned them in.
        return response.clusters.sortedByDescending(FaceCluster::getFaceCount)
    }

    override suspend fun listClusterPhotos(
        clusterId: Long,
        limit: Int?,
        fromId: Long?,
        toId: Long?
    ): ExifImageRemoteFileSource {
        // fromId and toId are passed on as the since and before time bounds; fullMetadata is
        // always requested.
        val request = FaceClusterPhotosRequest(
            clusterId = clusterId,
            fullMetadata = true,
            limit = limit,
            sinceTimeSec = fromId,
            beforeTimeSec = toId,
        )
        val responseBody = api.listFaceCluster(request).await()
        return DefaultExifImageRemoteFileSource(responseBody.images, responseBody.totalItems)
    }

    override suspend fun monitorFaceClusters(
        clusterId: Long?
    ): Flow<List<FaceCluster>> {
        // The initial list is fetched before the flow is returned, so this call suspends on one
        // network request. A StateFlow drops a reload that is equal to its current value.
        val localClusters = MutableStateFlow(getFaceClusters(clusterId))
        // Every cluster update reloads the clusters into the local state; the update flow itself emits nothing.
        return merge(localClusters, clusterUpdates.transform<Unit, List<FaceCluster>> {
            localClusters.value = getFaceClusters(clusterId)
        })
    }

    override suspend fun refreshClusters() {
        // This only delegates and does not send the update signal, so it does not make monitors
        // reload.
        aiFeaturesRepository.refreshClusters()
    }

    override suspend fun renameCluster(clusterId: Long, name: String) {
        (
            api.modifyFaceCluster(ModifyFaceClusterRequest(clusterId = clusterId, name = name)).await()
        ).throwIfUnsuccessful()
        clusterUpdates.emit(Unit)
    }

    /**
     * Exactly one of show or hide is true and the other is null; for example, visible = false
     * gives show = null and hide = true.
     */
    override suspend fun setClusterVisibility(clusterId: Long, visible: Boolean) {
        (
            api.modifyFaceCluster(
                ModifyFaceClusterRequest(
                    clusterId = clusterId,
                    show = if (visible)
                        true
                    else
                        null,
                    hide = if (!visible)
                        true
                    else
                        null,
                )
            ).await()
        ).throwIfUnsuccessful()
        clusterUpdates.emit(Unit)
    }
}
