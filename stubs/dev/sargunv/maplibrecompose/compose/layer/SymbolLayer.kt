// Stand-in for maplibre-compose's symbol layer (dev.sargunv.maplibrecompose.compose.layer), which the
// registry does not serve: it takes the callers' arguments and draws nothing (no map is drawn, see
// MaplibreMap.kt). A layer with a click handler hands it the features of its source whose points are
// within a finger's reach of a tap (the stand-in has no drawn icons to hit).
package dev.sargunv.maplibrecompose.compose.layer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.unit.dp
import dev.sargunv.maplibrecompose.compose.ClickResult
import dev.sargunv.maplibrecompose.compose.LocalMapLayers
import dev.sargunv.maplibrecompose.compose.MapLayerClick
import dev.sargunv.maplibrecompose.core.source.GeoJsonData
import dev.sargunv.maplibrecompose.core.source.GeoJsonSource
import dev.sargunv.maplibrecompose.expressions.dsl.Expression
import io.github.dellisd.spatialk.geojson.Feature
import kotlin.math.hypot

private val TapReach = 24.dp

@Composable
fun SymbolLayer(
    id: String,
    source: GeoJsonSource,
    iconImage: Expression<*>? = null,
    iconSize: Expression<*>? = null,
    iconOffset: Expression<*>? = null,
    iconAllowOverlap: Expression<*>? = null,
    textField: Expression<*>? = null,
    textColor: Expression<*>? = null,
    textFont: Expression<*>? = null,
    textSize: Expression<*>? = null,
    textOffset: Expression<*>? = null,
    textAllowOverlap: Expression<*>? = null,
    onClick: ((List<Feature>) -> ClickResult)? = null,
) {
    val layers = LocalMapLayers.current
    if (onClick != null && layers != null) {
        DisposableEffect(layers, source, onClick) {
            val click: MapLayerClick = { projection, at ->
                val features = when (val data = source.data) {
                    is GeoJsonData.Features -> data.geoJson.features
                }.filter { feature ->
                    val point = feature.geometry?.let { projection.screenLocationFromPosition(it.coordinates) }
                    point != null && hypot((point.x - at.x).value, (point.y - at.y).value) <= TapReach.value
                }
                if (features.isEmpty()) null else onClick(features)
            }
            layers.add(click)
            onDispose { layers.remove(click) }
        }
    }
}
