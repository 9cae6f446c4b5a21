package com.jallevo.media.ui.explore

import com.jallevo.map.model.PhotoCluster
import dev.sargunv.maplibrecompose.expressions.dsl.Expression
import dev.sargunv.maplibrecompose.expressions.dsl.FeatureExpressions
import io.github.dellisd.spatialk.geojson.Feature

// The feature helpers of MapLibreUtilsKt in the extension form that the Kotlin callers use.

val Feature.clusterId: String get() = MapLibreUtilsKt.getClusterId(this)

val Feature.photoId: Long get() = MapLibreUtilsKt.getPhotoId(this)

val Feature.itemCount: Int get() = MapLibreUtilsKt.getItemCount(this)

val FeatureExpressions.photoCount: Expression<Any> get() = MapLibreUtilsKt.getPhotoCount(this)

fun PhotoCluster.toFeature(): Feature = MapLibreUtilsKt.toFeature(this)
