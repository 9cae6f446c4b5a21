// Stand-in for maplibre-compose's map composable (dev.sargunv.maplibrecompose.compose), which the
// registry does not serve: it takes the callers' arguments and draws an empty box in place of the map.
// Its size gives the camera its projection (see CameraState.kt); the map content (layers) is composed
// and draws nothing, and a tap hands the topmost clickable layer the features at that point (see
// layer/SymbolLayer.kt), else the map's click handler. The parameter order follows the one Java caller,
// which passes 15 arguments; the slots that no caller fills are named by their place.
package dev.sargunv.maplibrecompose.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import dev.sargunv.maplibrecompose.core.BaseStyle
import dev.sargunv.maplibrecompose.core.MapOptions
import io.github.dellisd.spatialk.geojson.Position

/** A layer's answer to a tap at a point of the view: its click handler's result, or null when none of its features is there. */
internal typealias MapLayerClick = (Projection, DpOffset) -> ClickResult?

/** The clickable layers of the map that is being composed, bottom first. */
internal val LocalMapLayers = staticCompositionLocalOf<MutableList<MapLayerClick>?> { null }

@Composable
fun MaplibreMap(
    modifier: Modifier = Modifier,
    baseStyle: BaseStyle,
    cameraState: CameraState = rememberCameraState(),
    zoomRange: ClosedRange<Float> = 0f..20f,
    styleState: StyleState = rememberStyleState(),
    slot5: Any? = null,
    slot6: Any? = null,
    onMapClick: ((Position, DpOffset) -> ClickResult)? = null,
    slot8: Any? = null,
    slot9: Any? = null,
    options: MapOptions = MapOptions(),
    logger: Any? = null,
    slot12: Any? = null,
    slot13: Any? = null,
    content: @Composable () -> Unit = {},
) {
    val density = LocalDensity.current
    val layers = remember { mutableStateListOf<MapLayerClick>() }
    val currentOnMapClick by rememberUpdatedState(onMapClick)
    Box(
        modifier
            .onSizeChanged { with(density) { cameraState.setSize(DpSize(it.width.toDp(), it.height.toDp())) } }
            .pointerInput(cameraState) {
                detectTapGestures { point ->
                    val projection = cameraState.projection ?: return@detectTapGestures
                    val at = DpOffset(point.x.toDp(), point.y.toDp())
                    if (layers.reversed().none { it(projection, at) != null }) {
                        currentOnMapClick?.invoke(projection.positionFromScreenLocation(at), at)
                    }
                }
            },
    ) {
        CompositionLocalProvider(LocalMapLayers provides layers, content = content)
    }
}
