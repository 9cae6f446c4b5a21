// Stand-in for maplibre-compose's click result (dev.sargunv.maplibrecompose.compose), which the registry
// does not serve: the callers' click handlers answer with Consume (the click is handled).
package dev.sargunv.maplibrecompose.compose

enum class ClickResult {
    Consume,
}
