/*
 * Draws photo clusters on a MapLibre map in Compose: one pin per feature with its thumbnail on
 * top, plus one count-bubble layer for the whole collection. PhotoClusterLayers gives each feature
 * its own PhotoPinLayer group, then adds PhotoCountLayer once. Each pin draws its background
 * symbol at once, and draws its thumbnail symbol only after loadImageBitmap returns a bitmap.
 * loadImageBitmap is a suspend bridge over the callback-based ImageLoader. Sizes and offsets come
 * from the dp constants at the end, converted with the current density.
 */
package com.jallevo.ui.explore.places

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.content.PCloudContentContract
import com.jallevo.images.ImageLoader
import com.jallevo.ui.images.defaultImageLoader
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.max
import io.github.dellisd.spatialk.geojson.Feature
import io.github.dellisd.spatialk.geojson.FeatureCollection
import dev.sargunv.maplibrecompose.expressions.dsl.feature
import dev.sargunv.maplibrecompose.expressions.dsl.switch
import dev.sargunv.maplibrecompose.expressions.dsl.condition
import dev.sargunv.maplibrecompose.expressions.dsl.lt
import androidx.compose.ui.unit.sp
import dev.sargunv.maplibrecompose.compose.layer.SymbolLayer
import dev.sargunv.maplibrecompose.expressions.dsl.image
import dev.sargunv.maplibrecompose.core.source.GeoJsonData
import dev.sargunv.maplibrecompose.compose.source.rememberGeoJsonSource
import dev.sargunv.maplibrecompose.expressions.dsl.const
import dev.sargunv.maplibrecompose.expressions.dsl.offset
import androidx.compose.ui.graphics.Color
import dev.sargunv.maplibrecompose.compose.ClickResult

@Composable
fun PhotoClusterLayers(
    features: FeatureCollection,
    onFeatureClick: (Feature) -> Unit
) {
    // An empty collection emits no pins, but PhotoCountLayer below is still emitted with an empty
    // source.
    features.forEach { feature ->
        val clusterId = feature.clusterId
        val photoFileId = feature.photoId
        val photoCount = feature.itemCount
        // Each pin gets its own group, identified by cluster, photo and item count
        val layerKey = remember(clusterId, photoFileId, photoCount) {
            feature.clusterId + "_" + feature.photoId + "_" + feature.itemCount
        }
        // key ties PhotoPinLayer's composition state, including its loaded bitmap and running
        // load, to this string. A change in any of the three values starts a fresh group instead
        // of reusing another pin's state.
        key(layerKey) {
            PhotoPinLayer(
                feature = feature,
                onClick = onFeatureClick
            )
        }
    }
    // Emitted once, after every pin group, with one source holding the whole collection.
    PhotoCountLayer(features)
}

@Composable
private fun PhotoCountLayer(features: FeatureCollection) {
    val source = rememberGeoJsonSource(GeoJsonData.Features(features))
    val density = LocalDensity.current
    val fontScale = density.fontScale
    // ClusterCountTextSize is given in dp and converted to sp with the current density, which
    // divides by the font scale.
    val textSize = remember(density) { with(density) { ClusterCountTextSize.toSp() } }
    // Offsets are divided by the font scale, which is also used as the icon size
    val offsetX = remember(fontScale) { with(density) { (ClusterCountBubbleOffsetX.toPx() / fontScale).toDp() } }
    val offsetY = remember(fontScale) { with(density) { (ClusterCountBubbleOffsetY.toPx() / fontScale).toDp() } }
    // Example: at density 2 and font scale 1.5, 27dp is 54px, and 54 / 1.5 / 2 gives 18.sp. That
    // is the same number as offsetX, which comes out at 36px, that is 18dp.
    val textOffsetX = remember(fontScale) {
        (with(density) { ClusterCountBubbleOffsetX.toPx() } / fontScale / density.density).sp
    }
    val textOffsetY = remember(fontScale) {
        (with(density) { ClusterCountBubbleOffsetY.toPx() } / fontScale / density.density).sp
    }
    // Here feature is the imported expression DSL's feature, not a Feature value, so photoCount is
    // used as an expression inside the switch conditions below.
    val photoCount = feature.photoCount
    // Bubble choice by count: 5 takes the few image, 10 to 99 many, 100 to 999 throng, and 1000 or
    // more the fallback. For 1000 or more the text also shows 999+ instead of the number.
    SymbolLayer(
        id = "cluster_image_count",
        source = source,
        // Bubble image chosen by the number of photos in the cluster
        iconImage = switch(
            condition(
                photoCount lt const(10),
                image(painterResource(com.jallevo.ui.gallery.R.drawable.number_of_photos_few))
            ),
            condition(
                photoCount lt const(100),
                image(painterResource(com.jallevo.ui.gallery.R.drawable.number_of_photos_many))
            ),
            condition(
                photoCount lt const(1000),
                image(painterResource(com.jallevo.ui.gallery.R.drawable.number_of_photos_throng))
            ),
            fallback = image(painterResource(com.jallevo.ui.gallery.R.drawable.number_of_photos_zounds))
        ),
        iconSize = const(fontScale),
        iconOffset = offset(offsetX, offsetY),
        iconAllowOverlap = const(true),
        textField = switch(
            condition(photoCount lt const(1000), photoCount.asString()),
            fallback = const("999+")
        ),
        textColor = const(Color.White),
        textFont = const(listOf("Noto Sans Regular")),
        textSize = const(textSize),
        textOffset = offset(textOffsetX, textOffsetY),
        textAllowOverlap = const(true)
    )
}

@Composable
fun PhotoPinLayer(
    feature: Feature,
    loader: ImageLoader = defaultImageLoader(),
    size: Dp = ClusterThumbnailSize,
    onClick: ((Feature) -> Unit)? = null
) {
    val clusterId = remember(feature.clusterId) { feature.clusterId }
    val photoFileId = remember(feature.photoId) { feature.photoId }
    // Each pin has its own source holding only this feature, shared by the background layer and
    // the thumbnail layer.
    val source = rememberGeoJsonSource(GeoJsonData.Features(feature))
    SymbolLayer(
        id = "background_$clusterId",
        source = source,
        iconImage = image(painterResource(com.jallevo.ui.gallery.R.drawable.media_explore_photo_pin_single)),
        iconAllowOverlap = const(true)
    )

    val density = LocalDensity.current
    // Example: 50dp at density 3 gives 150px, requested as both the thumbnail width and height.
    val sizePx = remember(density, size) { with(density) { size.toPx().toInt() } }
    var loadedImage by remember { mutableStateOf<ImageBitmap?>(null) }
    // The load restarts when the loader, photo or pixel size changes, and leaving composition
    // cancels the coroutine and with it the loader request. A null result means no thumbnail layer
    // is drawn, only the background pin.
    LaunchedEffect(loader, photoFileId, sizePx) {
        loadedImage = loadImageBitmap(
            imageLoader = loader,
            photoFileId = photoFileId,
            width = sizePx,
            height = sizePx
        )
    }

    loadedImage?.let { imageBitmap ->
        // Scales the loaded bitmap so that its longer side matches the pin size
        val scale = remember(imageBitmap.width, imageBitmap.height, sizePx) {
            // Example: sizePx 150 with a 300 by 200 bitmap gives 150 / 300 = 0.5, so the icon is
            // drawn 150 by 100.
            sizePx.toFloat() / max(imageBitmap.width, imageBitmap.height)
        }

        SymbolLayer(
            id = "image_${clusterId}_$photoFileId",
            source = source,
            iconImage = image(imageBitmap),
            iconSize = const(scale),
            iconAllowOverlap = const(true),
            onClick = if (onClick != null) {
                // Remembered per onClick and feature so the same lambda is passed across
                // recompositions. Returning Consume marks the click as handled by this layer.
                remember(onClick, feature) {
                    {
                        onClick(feature)
                        ClickResult.Consume
                    }
                }
            } else {
                null
            }
        )
    }
}

/**
 * Wraps the callback API in a cancellable suspension. Success yields a bitmap only when the
 * drawable is a BitmapDrawable; any other drawable or a failure yields null.
 */
private suspend fun loadImageBitmap(
    imageLoader: ImageLoader,
    photoFileId: Long,
    width: Int,
    height: Int
) = suspendCancellableCoroutine<ImageBitmap?> { continuation ->
    val callback = object : ImageLoader.ImageLoadCallback {
        override fun onSuccess(drawable: Drawable) {
            continuation.resume((drawable as? BitmapDrawable)?.bitmap?.asImageBitmap())
        }

        override fun onFailed(drawable: Drawable?) {
            continuation.resume(null)
        }
    }
    continuation.invokeOnCancellation {
        imageLoader.cancelRequest(callback)
    }

    // Requests the thumbnail URI built for the file id and the given width and height,
    // center-cropped, with the result delivered to the callback above.
    imageLoader.load(
        data = PCloudContentContract.buildFileThumbnailUri(
            fileId = photoFileId,
            width = width,
            height = height
        )
    ).centerCrop()
        .into(callback)
}

private val ClusterThumbnailSize = 50.dp
private val ClusterCountTextSize = 12.dp
/**
 * Offsets of the count bubble from the pin; the negative Y places it above the anchor.
 */
private val ClusterCountBubbleOffsetX = 27.dp
private val ClusterCountBubbleOffsetY = (-29).dp
