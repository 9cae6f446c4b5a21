// Stand-in for maplibre-compose's camera state (dev.sargunv.maplibrecompose.compose), which the registry
// does not serve: the members the map screens call, written from those calls. It holds the camera
// position; with no map drawn (see MaplibreMap.kt) the camera never moves by itself. Once the map is
// laid out, its projection maps the view to the map as MapLibre's Web Mercator does.
package dev.sargunv.maplibrecompose.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dev.sargunv.maplibrecompose.core.CameraPosition
import io.github.dellisd.spatialk.geojson.BoundingBox
import io.github.dellisd.spatialk.geojson.Position
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

class CameraState(firstPosition: CameraPosition) {
    /** The current camera position. */
    var position: CameraPosition by mutableStateOf(firstPosition)

    /** True while the camera is moving. */
    var isCameraMoving: Boolean by mutableStateOf(false)
        private set

    /** Maps the camera's view to the map; null until a map has been laid out. */
    var projection: Projection? by mutableStateOf(null)
        private set

    /** The map is laid out at [size]: the camera's view gets its projection. */
    internal fun setSize(size: DpSize) {
        projection = MercatorProjection(this, size)
    }

    /** Moves the camera to [finalPosition]. */
    suspend fun animateTo(finalPosition: CameraPosition) {
        position = finalPosition
    }
}

/** The view of a drawn map. */
interface Projection {
    /** The box of the map that the view shows. */
    fun queryVisibleBoundingBox(): BoundingBox

    /** The map's position at the point of the view. */
    fun positionFromScreenLocation(offset: DpOffset): Position

    /** The point of the view where the map's position is. */
    fun screenLocationFromPosition(position: Position): DpOffset
}

/**
 * Web Mercator as MapLibre draws it: the world is 512 dp wide at zoom 0 and twice as wide at each
 * zoom level up, and the camera's target is at the centre of the view.
 */
private class MercatorProjection(private val camera: CameraState, private val size: DpSize) : Projection {
    private val world get() = 512.0 * 2.0.pow(camera.position.zoom)

    private fun x(longitude: Double) = (longitude + 180) / 360 * world

    private fun y(latitude: Double) = (1 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / PI) / 2 * world

    override fun queryVisibleBoundingBox() = BoundingBox(
        southWest = positionFromScreenLocation(DpOffset(0.dp, size.height)),
        northEast = positionFromScreenLocation(DpOffset(size.width, 0.dp)),
    )

    override fun positionFromScreenLocation(offset: DpOffset): Position {
        val x = x(camera.position.target.longitude) + offset.x.value - size.width.value / 2
        val y = y(camera.position.target.latitude) + offset.y.value - size.height.value / 2
        return Position(longitude = x / world * 360 - 180, latitude = Math.toDegrees(atan(sinh(PI * (1 - 2 * y / world)))))
    }

    override fun screenLocationFromPosition(position: Position) = DpOffset(
        (x(position.longitude) - x(camera.position.target.longitude) + size.width.value / 2).dp,
        (y(position.latitude) - y(camera.position.target.latitude) + size.height.value / 2).dp,
    )
}

@Composable
fun rememberCameraState(firstPosition: CameraPosition = CameraPosition()): CameraState =
    remember { CameraState(firstPosition) }
