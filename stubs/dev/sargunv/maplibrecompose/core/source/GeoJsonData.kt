// Stand-in for the GeoJSON sources of maplibre-compose (dev.sargunv.maplibrecompose.core.source), which
// the registry does not serve: the data the map screens hand to a source, written from those calls.
package dev.sargunv.maplibrecompose.core.source

import io.github.dellisd.spatialk.geojson.Feature
import io.github.dellisd.spatialk.geojson.FeatureCollection

/** The data of a GeoJSON source. */
sealed class GeoJsonData {
    /** Features given as a collection, or as a single feature. */
    class Features(val geoJson: FeatureCollection) : GeoJsonData() {
        constructor(feature: Feature) : this(FeatureCollection(listOf(feature)))
    }
}

/** A source of map features that layers draw from. */
class GeoJsonSource(val data: GeoJsonData)
