// Stand-in for the GeoJSON types of spatial-k (io.github.dellisd.spatialk:geojson), which the registry
// does not serve: the members the map screens call, written from those calls. The types hold their
// data: positions, points, features with their id and properties, collections and bounding boxes.
package io.github.dellisd.spatialk.geojson

/** A geographic position; longitude comes first, as in GeoJSON. */
data class Position(val longitude: Double, val latitude: Double)

/** A point geometry at [coordinates]. */
data class Point(val coordinates: Position, val bbox: BoundingBox? = null)

/** The box between its south-west and north-east corners. */
data class BoundingBox(val southWest: Position, val northEast: Position)

/** A feature: a geometry with an optional id and named properties. */
class Feature(
    val geometry: Point?,
    properties: Map<String, Any?> = emptyMap(),
    val id: String? = null,
    val bbox: BoundingBox? = null,
) {
    val properties: MutableMap<String, Any?> = properties.toMutableMap()

    /** The property [key] when it holds a number, else null. */
    fun getNumberProperty(key: String): Number? = properties[key] as? Number

    fun setNumberProperty(key: String, value: Number?) {
        properties[key] = value
    }
}

/** An ordered collection of features. */
class FeatureCollection(val features: List<Feature> = emptyList()) : Iterable<Feature> {
    override fun iterator(): Iterator<Feature> = features.iterator()
}
