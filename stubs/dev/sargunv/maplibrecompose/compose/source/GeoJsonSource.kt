// Stand-in for maplibre-compose's source composables (dev.sargunv.maplibrecompose.compose.source),
// which the registry does not serve: the GeoJSON source the map screens create.
package dev.sargunv.maplibrecompose.compose.source

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dev.sargunv.maplibrecompose.core.source.GeoJsonData
import dev.sargunv.maplibrecompose.core.source.GeoJsonSource

@Composable
fun rememberGeoJsonSource(data: GeoJsonData): GeoJsonSource = remember(data) { GeoJsonSource(data) }
