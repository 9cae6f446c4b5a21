// Stand-in for maplibre-compose's style state (dev.sargunv.maplibrecompose.compose), which the registry
// does not serve: the callers only create it and hand it to the map.
package dev.sargunv.maplibrecompose.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class StyleState

@Composable
fun rememberStyleState(): StyleState = remember { StyleState() }
