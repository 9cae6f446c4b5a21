/*
 * Each member hands its receiver, and for ExifImageRemoteFile the position too, unchanged to the
 * matching static helper in MapLibreUtilsKt, so any reading, conversion or failure on a feature
 * comes from that helper and not from here.
 */
package com.jallevo.ui.explore.places

import com.jallevo.ExifImageRemoteFile
import com.jallevo.map.model.PhotoCluster
import dev.sargunv.maplibrecompose.expressions.dsl.Expression
import dev.sargunv.maplibrecompose.expressions.dsl.FeatureExpressions
import io.github.dellisd.spatialk.geojson.Feature
import io.github.dellisd.spatialk.geojson.Position

// The feature helpers of MapLibreUtilsKt in the extension form that the Kotlin callers use.

val Feature.clusterId: String get() = MapLibreUtilsKt.getClusterId(this)

val Feature.photoId: Long get() = MapLibreUtilsKt.getPhotoId(this)

val Feature.itemCount: Int get() = MapLibreUtilsKt.getItemCount(this)

val FeatureExpressions.photoCount: Expression<Any> get() = MapLibreUtilsKt.getPhotoCount(this)

fun PhotoCluster.toFeature(): Feature = MapLibreUtilsKt.toFeature(this)

/**
 * The position is passed through exactly as the caller gives it.
 */
fun ExifImageRemoteFile.toFeature(position: Position): Feature = MapLibreUtilsKt.toFeature(this, position)
