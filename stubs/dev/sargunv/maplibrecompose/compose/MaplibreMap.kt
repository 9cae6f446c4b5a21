// Stand-in for maplibre-compose's map composable (dev.sargunv.maplibrecompose.compose), which the
// registry does not serve: it takes the callers' arguments and draws an empty box in place of the map;
// the map content (layers) is not composed. The parameter order follows the one Java caller, which
// passes 15 arguments; the slots that no caller fills are named by their place.
package dev.sargunv.maplibrecompose.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import dev.sargunv.maplibrecompose.core.BaseStyle
import dev.sargunv.maplibrecompose.core.MapOptions
import io.github.dellisd.spatialk.geojson.Position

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
    Box(modifier)
}
