/*
 * Answers photo-map queries by turning their arguments into request objects for PhotosMapApi and
 * suspending on await until each response arrives. Image results are wrapped, with their total
 * count, in a DefaultExifImageRemoteFileSource. The latest-image lookup and cluster refreshing
 * skip the map API and go straight to AiFeaturesRepository. The class has no state beyond its two
 * injected dependencies, so its methods can be called in any order.
 */
package com.jallevo.map

import com.jallevo.ExifImageRemoteFile
import com.jallevo.ExifImageRemoteFileSource
import com.jallevo.ai.AiFeaturesRepository
import com.jallevo.map.api.PhotoClusterInfoRequest
import com.jallevo.map.api.PhotosMapApi
import com.jallevo.map.api.VisibleImagesRequest
import com.jallevo.map.model.DefaultExifImageRemoteFileSource
import com.jallevo.map.model.PhotoCluster
import com.jallevo.map.model.Position
import com.jallevo.networking.await

internal class DefaultPhotoMapRepository(
	private val mapApi: PhotosMapApi,
	private val aiFeaturesRepository: AiFeaturesRepository,
) : PhotoMapRepository {
	
	override suspend fun getClusterInfo(
		clusterId: String,
		startTime: Long?,
		endTime: Long?,
		zoomLevel: Int?
	): ExifImageRemoteFileSource {
		val clusterInfoResponse = mapApi.getClusterInfo(
			PhotoClusterInfoRequest(
				id = clusterId,
				sinceTimeSec = startTime,
				beforeTimeSec = endTime,
				limit = zoomLevel,
			)
		).await()
		return DefaultExifImageRemoteFileSource(
			clusterInfoResponse.images,
			clusterInfoResponse.totalItems
		)
	}
	
	override suspend fun getLatestImage(): Pair<Position, ExifImageRemoteFile> {
		return aiFeaturesRepository.getLatestImage()
	}
	
	override suspend fun getMapVisibleImages(
		folderId: Int,
		lat1: Double,
		lng1: Double,
		lat2: Double,
		lng2: Double,
		startTime: Long?,
		endTime: Long?,
		zoomLevel: Int?
	): ExifImageRemoteFileSource {
		val response = mapApi.getMapVisibleImages(
			VisibleImagesRequest(
				zoomLevel = folderId,
				north = lat1.toString(),
				south = lng1.toString(),
				east = lat2.toString(),
				west = lng2.toString(),
				sinceTimeSec = startTime,
				beforeTimeSec = endTime,
			)
		).await()
		return DefaultExifImageRemoteFileSource(response.images, response.totalItems)
	}
	
	override suspend fun listClusters(
		folderId: Int,
		lat1: Double,
		lng1: Double,
		lat2: Double,
		lng2: Double
	): List<PhotoCluster> {
		// Coordinates are sent as strings made by Double.toString, so 48.5 goes out as "48.5".
		val clustersResponse = mapApi.getPhotoClusters(
			folderId,
			lat1.toString(),
			lng1.toString(),
			lat2.toString(),
			lng2.toString()
		).await()
		// Returns the response's cluster list as it is, with no filtering or sorting.
		return clustersResponse.clusters
	}
	
	override suspend fun refreshClusters() {
		aiFeaturesRepository.refreshClusters()
	}
}
