/*
 * Loads the photo clusters inside a map bounding box at a given zoom and exposes them as one
 * GeoJSON feature collection.
 */
package com.jallevo.ui.explore.places

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.map.PhotoMapRepository
import com.jallevo.map.model.PhotoCluster
import io.github.dellisd.spatialk.geojson.FeatureCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapClustersViewModel(
    controller: PhotoMapRepository
) : OperationViewModel<FeatureCollection, PhotoMapRepository>(controller) {

    fun startLoadingMapFeatures(
        zoomLevel: Double,
        north: Double,
        south: Double,
        east: Double,
        west: Double
    ) {
        executeOperation {
            // The cluster query runs on the IO dispatcher, off the calling thread.
            withContext(Dispatchers.IO) {
                // The zoom is truncated, so 12.8 becomes 12. Clusters are sorted by ascending
                // photo count, so the largest come last in the collection.
                listClusters(zoomLevel.toInt(), north, south, east, west)
                    .asSequence()
                    .sortedBy { it.photoCount }
                    .map(PhotoCluster::toFeature)
                    .toList()
                    .let(::FeatureCollection)
            }
        }
    }
}
