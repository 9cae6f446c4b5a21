/*
 * Shows a small map preview of one photo's location as a section of the explore screen.
 * PlacesExploreComponent gets a LatestImageViewModel, asks it to load once while its status is
 * still None, and splits the loaded status into a camera position and a file for PlacesCard.
 * PlacesCard draws a MapLibre map that cannot be moved or zoomed, centred on that position, with
 * one pin built from the file. A tap on the map and a tap on the section button both call the same
 * callback.
 */
package com.jallevo.ui.explore.places

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.ExifImageRemoteFile
import com.jallevo.component.ComponentDescription
import com.jallevo.component.UIComponent
import com.jallevo.ui.ComponentSectionContainer
import com.jallevo.ui.gallery.R
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State
import dev.sargunv.maplibrecompose.compose.ClickResult
import dev.sargunv.maplibrecompose.compose.MaplibreMap
import dev.sargunv.maplibrecompose.compose.rememberCameraState
import dev.sargunv.maplibrecompose.core.CameraPosition
import dev.sargunv.maplibrecompose.core.GestureOptions
import dev.sargunv.maplibrecompose.core.MapOptions
import dev.sargunv.maplibrecompose.core.OrnamentOptions

@Composable
private fun PlacesCard(
    modifier: Modifier,
    cameraPosition: CameraPosition,
    file: ExifImageRemoteFile,
    onClick: () -> Unit,
) {
    // rememberCameraState only uses its argument on first composition, so the effect below pushes
    // each new cameraPosition into the existing state. Without it, the map would stay at the first
    // position.
    val cameraState = rememberCameraState(cameraPosition)
    LaunchedEffect(cameraPosition) { cameraState.position = cameraPosition }
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium),
        contentAlignment = Alignment.Center
    ) {
        // Consuming the click stops the map from handling it further, so every tap just forwards
        // to onClick.
        MaplibreMap(
            modifier = Modifier
                .fillMaxSize(),
            baseStyle = rememberMapBaseStyle(),
            cameraState = cameraState,
            onMapClick = { _, _  ->
                onClick()
                ClickResult.Consume
            },
            // The card is a static preview: no gestures, no ornaments.
            options = MapOptions(
                gestureOptions = GestureOptions.AllDisabled,
                ornamentOptions = OrnamentOptions.AllDisabled,
            )) {

            // The pin is placed at the camera target rather than at a separate coordinate. It is
            // rebuilt whenever either key changes.
            val feature = remember(file, cameraPosition) {
                file.toFeature(cameraPosition.target)
            }
            PhotoPinLayer(feature = feature)
        }
    }
}
fun PlacesExploreComponent(onMapClick: () -> Unit) = UIComponent(PlacesExploreKey.INSTANCE.id) {

    // Composing this outside any ViewModelStoreOwner throws IllegalStateException with this
    // message.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that have a default factory also supply their own creation extras; any other owner
    // gets Empty.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    // The constant null key means the lazy is created once each time this enters composition. The
    // owner, factory and extras captured then are the ones the provider uses.
    val viewModelLazy = remember(null) {
        lazy {
            // The order of precedence is the injected factory first, then the owner's default
            // factory, then the owner-only constructor. A ViewModelProvider returns the same
            // instance for the same store and class.
            val provider = when {
                factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
                else -> ViewModelProvider(viewModelStoreOwner)
            }
            provider[LatestImageViewModel::class.java]
        }
    }
    val viewModel by viewModelLazy
    // This runs once per entry into composition. Since load is only requested while the status is
    // None, coming back to the screen does not reload a result that is already present.
    LaunchedEffect(Unit) {
        if (viewModel.operationsStatus is State.None) {
            viewModel.load()
        }
    }
    val status = viewModel.operationsStatus.value
    // A null status renders nothing, so the section stays hidden until a camera position and file
    // exist.
    status?.let { (cameraPosition, file) ->
        ComponentSectionContainer(
            modifier = Modifier.padding(top = 8.dp),
            title = stringResource(id = R.string.label_places),
            actions = {
                Button(
                    onClick = onMapClick,
                    modifier = Modifier.padding(end = 8.dp),
                ) {
                    Text(text = stringResource(id = R.string.action_view_all))
                }
            }) {
            PlacesCard(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp)
                    .height(160.dp),
                cameraPosition, file,
                onMapClick
            )
        }
    }
}

/**
 * Both strings are resolved from the given context at call time.
 */
fun PlacesExploreDescription(context: Context): ComponentDescription {
    return ComponentDescription(
        context.getString(R.string.label_places),
        context.getString(R.string.description_customize_places_explore)
    )
}
