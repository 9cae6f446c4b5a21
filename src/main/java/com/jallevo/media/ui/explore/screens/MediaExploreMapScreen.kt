/*
 * Renders a MapLibre map of photo clusters and reports the camera back to its caller.
 * MediaExploreMapScreen owns the camera state and passes the clusters feature collection into
 * ClusterSymbolLayers inside the map content. Once the camera settles, it hands the position and
 * the visible bounding box to onUpdateCameraPosition, while cluster data arrives separately
 * through the clusters State. Each cluster gets its own pin layer and a thumbnail layer whose
 * bitmap is fetched asynchronously through loadImageBitmap, and one shared layer draws the photo
 * count bubbles over all of them. A location button over the map asks for coarse location
 * permission before animating the camera to the last known position.
 */
package com.jallevo.media.ui.explore.screens

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.getSystemService

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.jallevo.compose.Delay
import com.jallevo.content.PCloudContentContract
import com.jallevo.images.ImageLoader
import com.jallevo.media.ui.explore.clusterId
import com.jallevo.media.ui.explore.itemCount
import com.jallevo.media.ui.explore.photoCount
import com.jallevo.media.ui.explore.photoId
import com.jallevo.ui.images.defaultImageLoader
import com.jallevo.ui.media.R
import com.jallevo.ui.registerTutorialBounds
import com.jallevo.utils.State
import com.jallevo.utils.getLastKnownLocation

import dev.sargunv.maplibrecompose.compose.CameraState
import dev.sargunv.maplibrecompose.compose.ClickResult
import dev.sargunv.maplibrecompose.compose.MaplibreMap
import dev.sargunv.maplibrecompose.compose.StyleState
import dev.sargunv.maplibrecompose.compose.layer.SymbolLayer
import dev.sargunv.maplibrecompose.compose.rememberCameraState
import dev.sargunv.maplibrecompose.compose.rememberStyleState
import dev.sargunv.maplibrecompose.compose.source.rememberGeoJsonSource
import dev.sargunv.maplibrecompose.core.BaseStyle
import dev.sargunv.maplibrecompose.core.CameraPosition
import dev.sargunv.maplibrecompose.core.MapOptions
import dev.sargunv.maplibrecompose.core.OrnamentOptions
import dev.sargunv.maplibrecompose.core.source.GeoJsonData
import dev.sargunv.maplibrecompose.expressions.dsl.*
import dev.sargunv.maplibrecompose.material3.controls.DisappearingCompassButton

import io.github.dellisd.spatialk.geojson.BoundingBox
import io.github.dellisd.spatialk.geojson.Feature
import io.github.dellisd.spatialk.geojson.FeatureCollection
import io.github.dellisd.spatialk.geojson.Position

import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

private const val DarkMapStyleUri = "https://tiles.example/styles/dark-matter/style.json"
private const val DaytimeMapStyleUri = "https://tiles.example/styles/osm-bright/style.json"
/**
 * Passed as zoomRange to the map, so zooming is limited to levels 2 through 16.
 */
private val MapZoomLevelRange = 2f..16f

const val MEDIA_EXPLORE_SCREEN_TUTORIAL_STEP = "media_explore_tutorial_step"

/**
 * Bubble offsets from the cluster point, before the font-scale correction in ImageCountLayer; the
 * negative Y places the bubble above the point.
 */
private val ClusterCountBubbleOffsetX = 27.dp
private val ClusterCountBubbleOffsetY = (-29).dp
private val ClusterCountTextSize = 12.dp
/**
 * Thumbnail side length; ImageLayer converts it to pixels both for the request size and for
 * scaling the loaded bitmap.
 */
private val ClusterThumbnailSize = 50.dp

@Composable
fun MediaExploreMapScreen(
    styleState: StyleState = rememberStyleState(),
    clusters: State<FeatureCollection> = State.None(),
    initialCameraPosition: CameraPosition? = null,
    mapOptions: MapOptions = MapOptions(ornamentOptions = OrnamentOptions.OnlyLogo),
    onItemClicked: (Feature) -> Unit = {},
    onUpdateCameraPosition: (CameraPosition, BoundingBox) -> Unit = { _, _ -> },
    onJumpToLocationClicked: () -> Unit = {}
) {
    // initialCameraPosition is used as the starting position; null falls back to a default
    // CameraPosition().
    val cameraState = rememberCameraState(firstPosition = initialCameraPosition ?: CameraPosition())
    // camera position sync
    val cameraPosition by remember { derivedStateOf { cameraState.position } }
    // Read through derivedStateOf so the LaunchedEffect keys below change only when the value
    // itself changes.
    val isCameraMoving by remember { derivedStateOf { cameraState.isCameraMoving } }

    // Holds the latest callback so the effect below can call it without the callback being one of
    // its keys; a new lambda on recomposition therefore does not reset the 300 ms wait.
    val currentOnUpdateCameraPosition by rememberUpdatedState(onUpdateCameraPosition)

    // Reports the visible bounds once the camera has stopped moving for a short while.
    LaunchedEffect(key1 = cameraPosition, key2 = isCameraMoving) {
        // The effect restarts on every camera position change and whenever movement starts or
        // stops, cancelling the pending delay.
        // Bounds are reported only after the camera has stopped and 300 ms pass with no new
        // position.
        if(isCameraMoving) return@LaunchedEffect
        delay(300.milliseconds)
        // projection can be null, for example before the map can project; in that case, or when no
        // box comes back, nothing is reported for this settle.
        val update = cameraState.projection?.queryVisibleBoundingBox()
        if(update != null) {
            currentOnUpdateCameraPosition(cameraPosition, update)
        }
    }

    // The map is composed first and the Box after it, so the compass, the location button and the
    // progress bar are drawn on top of the map.
    MaplibreMap(
        modifier = Modifier
            .fillMaxSize()
            .registerTutorialBounds(MediaExploreTutorialStep.key),
        baseStyle = rememberMapBaseStyle(),
        cameraState = cameraState,
        zoomRange = MapZoomLevelRange,
        styleState = styleState,
        options = mapOptions,
        content = {
            val clustersState = clusters.value
            if(clustersState != null) {
                // Cluster layers are added only when clusters.value is not null; otherwise the map
                // shows no pins.
                ClusterSymbolLayers(
                    clusters = clustersState,
                    onClick = onItemClicked
                )
            }
        }
    )
    Box(Modifier.fillMaxSize().systemBarsPadding().padding(8.dp)) {
        DisappearingCompassButton(
            cameraState = cameraState,
            modifier = Modifier.align(Alignment.TopEnd)
        )
        JumpToCurrentLocationButton(
            modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp),
            cameraState = cameraState,
            onClick = onJumpToLocationClicked
        )

        // The progress bar is composed only while clusters is State.Loading, and it is wrapped in
        // Delay with a 3 second duration.
        if(clusters is State.Loading) {
            Delay(delay = 3.seconds) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)
                )
            }
        }
    }
}

@Composable
private fun ClusterSymbolLayers(clusters: FeatureCollection, onClick: (Feature) -> Unit) {
    // Adds one ImageLayer per feature, then a single ImageCountLayer over the whole collection, so
    // the count bubbles are added after every pin and thumbnail layer.
    for(cluster in clusters) {
        val clusterId = cluster.clusterId
        val photoId = cluster.photoId
        val itemCount = cluster.itemCount
        // The key joins cluster id, photo id and item count, for example 7_123_5. If any of them
        // changes, key() drops the old ImageLayer with its bitmap and layers and builds a new one,
        // which reloads the thumbnail.
        val layerKey = remember(clusterId, photoId, itemCount) {
            "${cluster.clusterId}_${cluster.photoId}_${cluster.itemCount}"
        }
        key(layerKey) {
            ImageLayer(cluster = cluster, onClick = onClick)
        }
    }
    ImageCountLayer(clusters = clusters)
}

@Composable
private fun ImageCountLayer(clusters: FeatureCollection) {
    // All clusters share one GeoJSON source here, so a single layer draws every count bubble.
    val source = rememberGeoJsonSource(data = GeoJsonData.Features(clusters))
    val density = LocalDensity.current
    val fontScale = density.fontScale
    // toSp divides by the font scale, so at font scale 1.5 the text gets 8 sp and keeps a 12 dp
    // height.
    val textSize = remember(density) {
        with(density) { ClusterCountTextSize.toSp() }
    }
    // Offsets are divided by the font scale, which is also applied as the icon size.
    val bubbleOffsetX = remember(fontScale) {
        with(density) { (ClusterCountBubbleOffsetX.toPx() / fontScale).toDp() }
    }
    val bubbleOffsetY = remember(fontScale) {
        with(density) { (ClusterCountBubbleOffsetY.toPx() / fontScale).toDp() }
    }
    // The text offset is the same pixel value divided by both the font scale and the density, then
    // given as sp. At font scale 1 and density 2, 27 dp gives 54 px and then 27 sp.
    val textOffsetX = remember(fontScale) {
        (with(density) { ClusterCountBubbleOffsetX.toPx() } / fontScale / density.density).sp
    }
    val textOffsetY = remember(fontScale) {
        (with(density) { ClusterCountBubbleOffsetY.toPx() } / fontScale / density.density).sp
    }

    // photoCount is evaluated per feature when the layer draws, so both switches below choose per
    // cluster. For example, 250 photos use the throng icon with the text 250, and 1500 photos use
    // the zounds icon with the text 999+.
    val photoCount = feature.photoCount
    SymbolLayer(
        id = "cluster_image_count",
        source = source,
        iconImage = switch(
            condition(photoCount lt const(10), image(painterResource(R.drawable.number_of_photos_few))),
            condition(photoCount lt const(100), image(painterResource(R.drawable.number_of_photos_many))),
            condition(photoCount lt const(1000), image(painterResource(R.drawable.number_of_photos_throng))),
            fallback = image(painterResource(R.drawable.number_of_photos_zounds))
        ),
        iconOffset = offset(bubbleOffsetX, bubbleOffsetY),
        iconSize = const(fontScale),
        iconAllowOverlap = const(true),
        textField = switch(
            condition(photoCount lt const(1000), photoCount.asString()),
            fallback = const("999+")
        ),
        textFont = const(listOf("Noto Sans Regular")),
        textSize = const(textSize),
        textAllowOverlap = const(true),
        textOffset = offset(textOffsetX, textOffsetY),
        textColor = const(Color.White)
    )
}

@Composable
private fun ImageLayer(
    imageLoader: ImageLoader = defaultImageLoader(),
    cluster: Feature,
    size: Dp = ClusterThumbnailSize,
    onClick: (Feature) -> Unit
) {
    // Both ids are remembered with themselves as keys, so they change only when the feature's
    // values change; they name the layers and select the thumbnail to request.
    val clusterId = remember(cluster.clusterId) { cluster.clusterId }
    val itemId = remember(cluster.photoId) { cluster.photoId }
    val source = rememberGeoJsonSource(data = GeoJsonData.Features(cluster))
    // The pin background is added at once, so the pin is visible while the thumbnail is still
    // loading or if loading fails.
    SymbolLayer(
        id = "background_$clusterId",
        source = source,
        iconImage = image(painterResource(R.drawable.media_explore_photo_pin_single)),
        iconAllowOverlap = const(true)
    )

    val density = LocalDensity.current
    // Thumbnail side in whole pixels, used as both the requested width and height; for example, 50
    // dp at density 2 gives 100.
    val thumbnailSize = remember(density, size) { with(density) { size.toPx().toInt() } }
    var imageBitmap by remember { mutableStateOf<ImageBitmap?>(null) }
    // Restarts when the loader, photo id or size changes, which cancels any request still in
    // flight. A failed or non-bitmap result sets the bitmap to null, so the thumbnail layer below
    // is not composed.
    LaunchedEffect(imageLoader, itemId, thumbnailSize) {
        imageBitmap = loadImageBitmap(
            imageLoader = imageLoader,
            fileId = itemId,
            width = thumbnailSize,
            height = thumbnailSize
        )
    }

    val itemImage = imageBitmap
    if (itemImage != null) {
        // Scales the loaded bitmap so its longer side matches the thumbnail size; a 200 by 150
        // bitmap with a 100 px thumbnail gets a scale of 0.5.
        val imageScale = remember(itemImage.width, itemImage.height, thumbnailSize) {
            thumbnailSize / max(itemImage.width, itemImage.height).toFloat()
        }
        SymbolLayer(
            id = "image_${clusterId}_$itemId",
            source = source,
            iconImage = image(itemImage),
            iconAllowOverlap = const(true),
            iconSize = const(imageScale),
            onClick = {
                onClick(cluster)
                ClickResult.Consume
            }
        )
    }
}

/**
 * Bridges the callback-based loader to a suspend call. It suspends until onFailed or onSuccess
 * resumes it, and it returns null on failure or when the drawable is not a BitmapDrawable.
 */
private suspend fun loadImageBitmap(
    imageLoader: ImageLoader,
    fileId: Long,
    width: Int,
    height: Int
): ImageBitmap? = suspendCancellableCoroutine { continuation ->
    val imageLoadCallback = object : ImageLoader.ImageLoadCallback {
        override fun onFailed(errorDrawable: Drawable?) {
            continuation.resume(null)
        }

        override fun onSuccess(resultDrawable: Drawable) {
            continuation.resume((resultDrawable as? BitmapDrawable)?.bitmap?.asImageBitmap())
        }
    }
    // Registered before the load starts, so cancelling the coroutine, for example when
    // ImageLayer's effect restarts or leaves composition, cancels the request through its
    // callback.
    continuation.invokeOnCancellation {
        imageLoader.cancelRequest(imageLoadCallback)
    }

    val imageUri =
        PCloudContentContract.buildFileThumbnailUri(fileId = fileId, width = width, height = height)
    // The thumbnail URI carries the requested size, and centerCrop is requested before the result
    // is delivered to the callback.
    imageLoader.load(imageUri).centerCrop().into(imageLoadCallback)
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun JumpToCurrentLocationButton(modifier: Modifier = Modifier, cameraState: CameraState, onClick: () -> Unit) {
    val context = LocalContext.current
    // If getSystemService returns no LocationManager, the let block is skipped and no button is
    // shown.
    val manager = remember(context) { context.getSystemService<LocationManager>() }
    manager?.let {
        val coroutineScope = rememberCoroutineScope()
        // Remembered per manager. When getLastKnownLocation returns null the lambda does nothing;
        // otherwise it animates the camera to that location while keeping the current zoom.
        val moveToCurrentLocation: () -> Unit = remember(manager) {
            {
                manager.getLastKnownLocation()?.let { location ->
                    val cameraPosition = CameraPosition(
                        target = Position(
                            longitude = location.longitude,
                            latitude = location.latitude
                        ),
                        zoom = cameraState.position.zoom
                    )
                    coroutineScope.launch { cameraState.animateTo(cameraPosition) }
                }
            }
        }

        // The result callback moves the camera right after the user grants the request, so one tap
        // can both ask for permission and jump.
        val permissionState = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION) { granted ->
            if (granted) {
                moveToCurrentLocation()
            }
        }

        // The order of checks matters. If permission is granted, the camera moves at once. If it
        // is not granted and no rationale is needed, the system is asked. Only when a rationale
        // should be shown is the caller's onClick used instead.
        val launchPermissionRequestOrMove = {
            when {
                permissionState.status.isGranted -> moveToCurrentLocation()
                !permissionState.status.shouldShowRationale -> permissionState.launchPermissionRequest()
                else -> onClick()
            }
        }
        // Calls the stateless overload below, which only draws the button.
        JumpToCurrentLocationButton(modifier = modifier, onClick = launchPermissionRequestOrMove)
    }
}

@Composable
private fun JumpToCurrentLocationButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    FloatingActionButton(
        onClick = onClick, modifier = modifier,
        containerColor = MaterialTheme.colorScheme.primary
    ) {
        Icon(
            imageVector = Icons.Default.MyLocation,
            contentDescription = stringResource(id = R.string.accessibility_map_go_to_current_location_fab)
        )
    }
}

@Composable
fun rememberMapBaseStyle(isDarkTheme: Boolean = isSystemInDarkTheme()): BaseStyle {
    // Keyed on the theme, so switching dark mode creates a new BaseStyle with the other style URI,
    // while other recompositions reuse the same one.
    return remember(isDarkTheme) {
        BaseStyle.Uri(if (isDarkTheme) DarkMapStyleUri else DaytimeMapStyleUri)
    }
}
