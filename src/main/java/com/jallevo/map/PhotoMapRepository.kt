/*
 * Declares the photo-map operations callers rely on without knowing where data comes from: cluster
 * details, images within a map area, cluster listing, the latest image with its position, and a
 * cluster refresh.
 */
package com.jallevo.map

import com.jallevo.ExifImageRemoteFile
import com.jallevo.ExifImageRemoteFileSource
import com.jallevo.map.model.PhotoCluster
import com.jallevo.map.model.Position

interface PhotoMapRepository {
	
	/**
	 * The time bounds and zoomLevel default to null, so a caller may pass only clusterId.
	 */
	suspend fun getClusterInfo(
		clusterId: String,
		startTime: Long? = null,
		endTime: Long? = null,
		zoomLevel: Int? = null,
	): ExifImageRemoteFileSource
	
	suspend fun getLatestImage(): Pair<Position, ExifImageRemoteFile>
	
	suspend fun getMapVisibleImages(
		folderId: Int,
		lat1: Double,
		lng1: Double,
		lat2: Double,
		lng2: Double,
		startTime: Long? = null,
		endTime: Long? = null,
		zoomLevel: Int? = null,
	): ExifImageRemoteFileSource
	
	
	suspend fun listClusters(
		folderId: Int,
		lat1: Double,
		lng1: Double,
		lat2: Double,
		lng2: Double,
	): List<PhotoCluster>
	
	suspend fun refreshClusters()
}
