/*
 * Shows a full-screen MapLibre map that draws photo cluster layers from a FeatureCollection state,
 * with a compass, a jump-to-current-location button and a loading bar layered on top. The camera
 * state is created once from the optional starting position. A keyed effect waits until the camera
 * has settled, then sends the position and the visible bounding box to the latest update callback.
 * The location button either moves the camera to the last known location, asks for coarse location
 * permission, or asks the caller to explain why it is needed. The map's base style follows the
 * dark theme flag.
 */
package com.jallevo.ui.explore.places

import android.Manifest
import android.location.LocationManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.jallevo.compose.Delay
import com.jallevo.ui.registerTutorialBounds
import com.jallevo.utils.State
import com.jallevo.utils.getLastKnownLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dev.sargunv.maplibrecompose.compose.CameraState
import io.github.dellisd.spatialk.geojson.Feature
import dev.sargunv.maplibrecompose.compose.rememberCameraState
import io.github.dellisd.spatialk.geojson.FeatureCollection
import dev.sargunv.maplibrecompose.core.OrnamentOptions
import dev.sargunv.maplibrecompose.core.BaseStyle
import dev.sargunv.maplibrecompose.core.MapOptions
import dev.sargunv.maplibrecompose.compose.MaplibreMap
import androidx.compose.foundation.layout.systemBarsPadding
import dev.sargunv.maplibrecompose.compose.StyleState
import dev.sargunv.maplibrecompose.compose.rememberStyleState
import io.github.dellisd.spatialk.geojson.Position
import io.github.dellisd.spatialk.geojson.BoundingBox
import androidx.compose.material3.FloatingActionButton
import dev.sargunv.maplibrecompose.material3.controls.DisappearingCompassButton
import dev.sargunv.maplibrecompose.core.CameraPosition
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Chosen by rememberMapBaseStyle when dark is true, which by default follows the system theme.
 */
private const val DarkMapStyleUri = "https://tiles.example/styles/dark-matter/style.json"

private const val DaytimeMapStyleUri = "https://tiles.example/styles/osm-bright/style.json"

const val MEDIA_EXPLORE_SCREEN_TUTORIAL_STEP = "media_explore_tutorial_step"

/**
 * Given to MaplibreMap as its zoomRange, so the camera zoom stays between 2 and 16.
 */
private val MapZoomLevelRange = 2f..16f

/**
 * This stateful overload gets the LocationManager and the permission state, then hands drawing to
 * the stateless overload below. The click handler it passes decides whether to move the camera,
 * request permission or show a rationale.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun JumpToCurrentLocationButton(
    modifier: Modifier = Modifier,
    cameraState: CameraState,
    onShowPermissionRationale: () -> Unit,
) {
    val context = LocalContext.current
    val locationManager = remember(context) {
        ContextCompat.getSystemService(context, LocationManager::class.java)
    }
    // If the system returns no LocationManager, nothing is composed and the button does not
    // appear.
    if (locationManager != null) {
        val scope = rememberCoroutineScope()
        // The lambda is remembered per LocationManager. If getLastKnownLocation returns null, a
        // click does nothing.
        val moveToCurrentLocation: () -> Unit = remember(locationManager) {
            {
                val location = locationManager.getLastKnownLocation()
                if (location != null) {
                    // Only the target changes. The zoom is read from the camera when the lambda
                    // runs, so a user at zoom 12 stays at zoom 12.
                    val newPosition =
                        CameraPosition(
                            target = Position(location.longitude, location.latitude),
                            zoom = cameraState.position.zoom,
                        )
                    // animateTo suspends, so it runs in the scope tied to this composition, and
                    // that scope is cancelled when the button leaves composition.
                    scope.launch {
                        cameraState.animateTo(newPosition)
                    }
                }
            }
        }
        // The callback gets the result of the permission request. When permission is granted, the
        // camera moves at once, so the user does not need to tap again.
        val permissionState = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION) { isGranted ->
            if (isGranted) moveToCurrentLocation()
        }
        JumpToCurrentLocationButton(
            modifier = modifier,
            onClick = {
                if (permissionState.status.isGranted) {
                    moveToCurrentLocation()
                } else if (!permissionState.status.shouldShowRationale) {
                    permissionState.launchPermissionRequest()
                } else {
                    onShowPermissionRationale()
                }
            },
        )
    }
}

/**
 * This stateless overload only draws a floating button in the primary color with the location icon
 * and passes taps to onClick.
 */
@Composable
private fun JumpToCurrentLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val color = MaterialTheme.colorScheme.primary
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = color,
    ) {
        Icon(Icons.Default.MyLocation, contentDescription = null)
    }
}

/**
 * cameraPosition is only the starting value given to rememberCameraState. After that, the camera
 * keeps its own state and reports settled positions through onUpdateCameraPosition.
 */
@Composable
public fun MediaExploreMapScreen(
    styleState: StyleState = rememberStyleState(),
    state: State<FeatureCollection> = State.None(),
    cameraPosition: CameraPosition? = null,
    mapOptions: MapOptions = MapOptions(ornamentOptions = OrnamentOptions.OnlyLogo),
    onClusterClick: (Feature) -> Unit = {},
    onUpdateCameraPosition: (CameraPosition, BoundingBox) -> Unit = { _, _ -> },
    onShowLocationPermissionRationale: () -> Unit = {},
) {
    // With no starting position given, the camera starts at the default CameraPosition().
    val cameraState = rememberCameraState(cameraPosition ?: CameraPosition())
    // The effect is keyed on this derived value, so it restarts when the camera position
    // actually changes.
    val currentCameraPosition by remember { derivedStateOf { cameraState.position } }
    // Keyed on too, so the effect also restarts when the camera stops moving.
    val isCameraMoving by remember { derivedStateOf { cameraState.isCameraMoving } }
    // The effect always calls the newest callback, and it does not restart when the caller passes
    // a new lambda.
    val currentOnUpdateCameraPosition by rememberUpdatedState(onUpdateCameraPosition)

    // Reports the camera position once it has stayed unchanged for a short while.
    LaunchedEffect(currentCameraPosition, isCameraMoving) {
        // No position is reported while isCameraMoving is true; the effect restarts when movement stops or
        // the camera changes, and checks again.
        if (isCameraMoving) return@LaunchedEffect
        // This acts as a debounce. A change to the position or the moving flag restarts the effect
        // and cancels this delay, so only a position that holds for 300 ms is reported.
        delay(300.milliseconds)
        // If there is no projection yet, or it gives no bounding box, nothing is reported for this
        // position.
        val value = cameraState.projection?.queryVisibleBoundingBox()
        if (value != null) {
            currentOnUpdateCameraPosition(currentCameraPosition, value)
        }
    }

    val mapBaseStyle = rememberMapBaseStyle()
    val zoomRange = remember { MapZoomLevelRange }

    MaplibreMap(
        modifier =
            Modifier
                .fillMaxSize()
                .registerTutorialBounds(MediaExploreTutorialStep.key),
        baseStyle = mapBaseStyle,
        cameraState = cameraState,
        zoomRange = zoomRange,
        styleState = styleState,
        options = mapOptions,
        logger = null,
    ) {
        // When the state has no value, no cluster layers are drawn and only the base style shows.
        val value = state.value
        if (value != null) {
            PhotoClusterLayers(value, onClusterClick)
        }
    }
    // This Box overlays the map. systemBarsPadding keeps the compass, the location button and the
    // progress bar clear of the system bars.
    Box(
        modifier =
            Modifier.fillMaxSize().systemBarsPadding()
                .padding(8.dp),
    ) {
        DisappearingCompassButton(cameraState, Modifier.align(Alignment.TopEnd))
        JumpToCurrentLocationButton(
            modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp),
            cameraState = cameraState,
            onShowPermissionRationale = onShowLocationPermissionRationale,
        )
        // The progress bar is tied to the State.Loading case and is wrapped in Delay with a
        // three-second duration.
        if (state is State.Loading) {
            Delay(3.seconds) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                )
            }
        }
    }
}

/**
 * The style is remembered per dark flag, so a new BaseStyle is built only when the flag flips.
 * true gives the dark style; false gives the daytime style.
 */
@Composable
public fun rememberMapBaseStyle(dark: Boolean = isSystemInDarkTheme()): BaseStyle =
    remember(dark) {
        if (dark) {
            BaseStyle.Uri(DarkMapStyleUri)
        } else {
            BaseStyle.Uri(DaytimeMapStyleUri)
        }
    }
