// Stand-in for maplibre-compose's symbol layer (dev.sargunv.maplibrecompose.compose.layer), which the
// registry does not serve: it takes the callers' arguments and draws nothing (no map is drawn, see
// MaplibreMap.kt).
package dev.sargunv.maplibrecompose.compose.layer

import androidx.compose.runtime.Composable
import dev.sargunv.maplibrecompose.compose.ClickResult
import dev.sargunv.maplibrecompose.core.source.GeoJsonSource
import dev.sargunv.maplibrecompose.expressions.dsl.Expression
import io.github.dellisd.spatialk.geojson.Feature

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
}
