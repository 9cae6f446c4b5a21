/*
 * Draws a circular face avatar from a cluster's representative photo, and FaceClusterItem stacks
 * that avatar above an optional one-line name. FaceAvatar measures its own width in pixels,
 * derives a larger thumbnail size from it and picks a usable face bounding box. It then builds a
 * Coil request whose FaceFramingTransformation receives the file id, that box and the avatar's
 * pixel size. The request is remembered on all of these values, so any change starts a new load.
 * Until the painter reaches Success an account icon is shown instead, and hidden clusters are
 * drawn in grayscale.
 */
package com.jallevo.ui.explore.faces

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.content.PCloudContentContract
import com.jallevo.faces.model.BoundingBox
import com.jallevo.faces.model.FaceCluster
import com.jallevo.images.ImageLoader
import com.jallevo.ui.gallery.R
import com.jallevo.ui.images.defaultImageLoader
import com.jallevo.ui.images.rememberAsyncImagePainter
import androidx.compose.material.icons.filled.AccountCircle
import coil.size.Size
import coil.request.ImageRequest
import coil.compose.AsyncImagePainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material.icons.Icons
import kotlin.math.roundToInt

@Composable
public fun FaceAvatar(
    modifier: Modifier = Modifier,
    loader: ImageLoader = defaultImageLoader(),
    cluster: FaceCluster,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // A null name falls back to a generic string resource, which then serves as the content
    // description for both the photo and the icon.
    val label = cluster.name ?: stringResource(R.string.content_description_face)

    // The circle clip and surfaceVariant background are applied before any content, so the
    // fallback icon also sits on a round filled background.
    var clickableModifier = modifier
        .clip(CircleShape)
        .background(MaterialTheme.colorScheme.surfaceVariant)

    // Click handling is attached only when at least one callback exists, so a display-only avatar
    // gets no click semantics; with only onLongClick set, a tap does nothing.
    if(onClick != null || onLongClick != null) {
        clickableModifier = clickableModifier.combinedClickable(
            onClick = { onClick?.invoke() },
            onLongClick = onLongClick
        )
    }

    BoxWithConstraints(
        modifier = clickableModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The avatar width comes from the incoming constraints, rounded to whole pixels; for
        // example, 48.4 px becomes 48.
        val avatarSizePx = with(density) { maxWidth.toPx() }.roundToInt()
        val loadSizePx = remember(avatarSizePx) {
            // Request a thumbnail larger than the avatar, clamped to the allowed range.
            val upscaledFrameSize = (ThumbnailZoomHeadroom * avatarSizePx).roundToInt()
            // For example, a 48 px avatar requests 96 px, a 20 px avatar gives 40 and is raised to
            // 64, and a 1500 px avatar gives 3000 and is capped at 2048.
            upscaledFrameSize.coerceIn(MinThumbnailPx, MaxThumbnailPx)
        }
        val representativeFaceBoundingBox = remember(cluster.representativeBoundingBox) {
            // The negated comparisons also reject NaN, because NaN > 0f is false, so a zero,
            // negative or NaN width or height uses the centered box.
            if (
                !(cluster.representativeBoundingBox.width > 0f) ||
                !(cluster.representativeBoundingBox.height > 0f)
            ) {
                BoundingBox.companion.centeredBoundingBox
            } else {
                cluster.representativeBoundingBox
            }
        }
        // Every input of the request is a key, so a different file, size or box builds a new
        // request.
        val imageRequest = remember(
            context,
            cluster.representativeFileId,
            loadSizePx,
            avatarSizePx,
            representativeFaceBoundingBox
        ) {
            // The URI asks for an uncropped square thumbnail of loadSizePx. Size.ORIGINAL loads it
            // without further resizing before the transformation runs.
            val thumbnailRequest = ImageRequest.Builder(context)
                .data(
                    PCloudContentContract.buildFileThumbnailUri(
                        fileId = cluster.representativeFileId,
                        width = loadSizePx,
                        height = loadSizePx,
                        crop = false
                    )
                )
                .size(Size.ORIGINAL)
                .transformations(
                    FaceFramingTransformation(
                        cluster.representativeFileId,
                        representativeFaceBoundingBox,
                        avatarSizePx
                    )
                )
                .build()
            thumbnailRequest
        }

        val imagePainter = rememberAsyncImagePainter(
            model = imageRequest,
            loader = loader,
            contentScale = ContentScale.Crop
        )

        // Hidden clusters get the desaturating filter, and null leaves the photo's colors
        // unchanged.
        val colorFilter = remember(cluster.hidden) {
            if(cluster.hidden) {
                GrayscaleColorFilter
            } else {
                null
            }
        }

        // The photo is drawn only in state AsyncImagePainter.State.Success. Every other state shows the icon at 60% of the
        // width.
        if (imagePainter.state is AsyncImagePainter.State.Success) {
            // matchParentSize fills the clipped circle, and the painter's Crop scale covers it
            // without letterboxing.
            Image(
                painter = imagePainter,
                contentDescription = label,
                modifier = Modifier.matchParentSize(),
                colorFilter = colorFilter
            )
        } else {
            Icon(
                imageVector = Icons.Filled.AccountCircle,
                contentDescription = label,
                modifier = Modifier.size(maxWidth * FallbackIconFraction),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

@Composable
internal fun FaceClusterItem(
    modifier: Modifier = Modifier,
    cluster: FaceCluster,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // FaceAvatar sizes itself from its width, and weight(1f) gives it the column height left
        // after the optional name row.
        FaceAvatar(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            cluster = cluster,
            onClick = onClick,
            onLongClick = onLongClick,
        )

        // The name row appears only for named clusters and is ellipsized to one centered line.
        cluster.name?.let { name ->
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}

private const val FallbackIconFraction = 0.6f

/**
 * The requested thumbnail is twice the avatar's pixel width before clamping.
 */
private const val ThumbnailZoomHeadroom = 2f

/**
 * This is the lower clamp for the requested thumbnail edge, in pixels.
 */
private const val MinThumbnailPx = 64

/**
 * This is the upper clamp for the requested thumbnail edge, in pixels.
 */
private const val MaxThumbnailPx = 2048

/**
 * setToSaturation(0f) removes all color saturation, which renders the photo in grayscale.
 */
private val GrayscaleColorFilter: ColorFilter =
    ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
