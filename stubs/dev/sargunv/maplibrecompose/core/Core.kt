// Stand-in for the core types of maplibre-compose (dev.sargunv.maplibrecompose.core), which the registry
// does not serve: the camera position, base style and map options that the map screens pass, written
// from those calls. They hold their values; nothing renders them (see compose/MaplibreMap.kt).
package dev.sargunv.maplibrecompose.core

import io.github.dellisd.spatialk.geojson.Position

/** Where the camera looks: its [target] and [zoom] level. */
data class CameraPosition(
    val target: Position = Position(longitude = 0.0, latitude = 0.0),
    val zoom: Double = 0.0,
)

/** The style that a map starts from. */
sealed class BaseStyle {
    /** A style loaded from [uri]. */
    data class Uri(val uri: String) : BaseStyle()
}

/** Options of a map. The callers name gestureOptions and ornamentOptions; [first] is the slot a
 * Java caller leaves at its default, its role is not known from the callers. */
data class MapOptions(
    val first: Any? = null,
    val gestureOptions: GestureOptions = GestureOptions(),
    val ornamentOptions: OrnamentOptions = OrnamentOptions(),
)

/** Which gestures the map takes; the callers only turn them all off. */
data class GestureOptions(val isEnabled: Boolean = true) {
    companion object {
        val AllDisabled = GestureOptions(isEnabled = false)
    }
}

/** Which ornaments the map shows. */
data class OrnamentOptions(val isLogoEnabled: Boolean = true, val isOtherEnabled: Boolean = true) {
    companion object {
        val OnlyLogo = OrnamentOptions(isLogoEnabled = true, isOtherEnabled = false)
        val AllDisabled = OrnamentOptions(isLogoEnabled = false, isOtherEnabled = false)
    }
}
