// Stand-in for maplibre-compose's camera state (dev.sargunv.maplibrecompose.compose), which the registry
// does not serve: the members the map screens call, written from those calls. It holds the camera
// position; with no map drawn (see MaplibreMap.kt) the camera never moves by itself and there is no
// projection.
package dev.sargunv.maplibrecompose.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import dev.sargunv.maplibrecompose.core.CameraPosition
import io.github.dellisd.spatialk.geojson.BoundingBox

class CameraState(firstPosition: CameraPosition) {
    /** The current camera position. */
    var position: CameraPosition by mutableStateOf(firstPosition)

    /** True while the camera is moving. */
    var isCameraMoving: Boolean by mutableStateOf(false)
        private set

    /** Maps the camera's view to the map; null until a map has been drawn. */
    var projection: Projection? by mutableStateOf(null)
        private set

    /** Moves the camera to [finalPosition]. */
    suspend fun animateTo(finalPosition: CameraPosition) {
        position = finalPosition
    }
}

/** The view of a drawn map. */
interface Projection {
    /** The box of the map that the view shows. */
    fun queryVisibleBoundingBox(): BoundingBox
}

@Composable
fun rememberCameraState(firstPosition: CameraPosition = CameraPosition()): CameraState =
    remember { CameraState(firstPosition) }
