/*
 * Loads the most recent image and pairs it with a camera position centred on that image's
 * coordinates at zoom 10. The result is null when the repository has no latest image.
 */
package com.jallevo.ui.explore.places

import com.jallevo.ExifImageRemoteFile
import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.map.PhotoMapRepository
import io.github.dellisd.spatialk.geojson.Position
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dev.sargunv.maplibrecompose.core.CameraPosition

class LatestImageViewModel(
    controller: PhotoMapRepository
) : OperationViewModel<Pair<CameraPosition, ExifImageRemoteFile>?, PhotoMapRepository>(controller) {

    fun load() {
        executeOperation {
            // The repository lookup runs on the IO dispatcher so it does not block the calling
            // thread.
            withContext(Dispatchers.IO) {
                getLatestImage()?.run {
                    // Position takes longitude before latitude, so swapping these two would put
                    // the camera in the wrong place.
                    CameraPosition(
                        target = Position(first.longitude, first.latitude),
                        zoom = 10.0
                    ) to second
                }
            }
        }
    }
}
