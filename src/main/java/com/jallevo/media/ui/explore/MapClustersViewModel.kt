/*
 * Turns the repository's photo clusters for a map viewport into a GeoJSON FeatureCollection,
 * running the query and conversion on the Default dispatcher inside the base class's
 * executeOperation.
 */
package com.jallevo.media.ui.explore

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.map.PhotoMapRepository
import com.jallevo.map.model.PhotoCluster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.github.dellisd.spatialk.geojson.FeatureCollection

class MapClustersViewModel(controller: PhotoMapRepository) :
    OperationViewModel<FeatureCollection, PhotoMapRepository>(controller) {

    fun startLoadingMapFeatures(
        zoomLevel: Double,
        north: Double,
        south: Double,
        east: Double,
        west: Double
    ) {
        executeOperation {
            withContext(Dispatchers.Default) {
                // toInt drops the fraction, so a zoom of 10.9 queries clusters for level 10.
                val featureTrees = listClusters(zoomLevel.toInt(), north, south, east, west)
                FeatureCollection(
                    featureTrees
                        .asSequence()
                        .sortedBy(PhotoCluster::getPhotoCount)
                        .map { it.toFeature() }
                        .toList()
                )

            }
        }
    }

}
