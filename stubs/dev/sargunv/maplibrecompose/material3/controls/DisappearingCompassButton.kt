// Stand-in for maplibre-compose's material3 compass button (dev.sargunv.maplibrecompose.material3.controls),
// which the registry does not serve: with no map drawn (see compose/MaplibreMap.kt) it draws nothing.
package dev.sargunv.maplibrecompose.material3.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.sargunv.maplibrecompose.compose.CameraState

@Composable
fun DisappearingCompassButton(cameraState: CameraState, modifier: Modifier = Modifier) {
}
