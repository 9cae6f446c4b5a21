/*
 * Builds a vector illustration of three rounded tiles, one large on the left and two small ones
 * stacked on the right, on the first read of an extension property, and caches it so later reads
 * return the same ImageVector. Every shape goes into one PathBuilder and is added as a single
 * filled path, with no group around it. The JvmName annotation gives Java the facade class
 * GalleryThumbnailKt.
 */
@file:JvmName("GalleryThumbnailKt")

package com.jallevo.ui.illustrations

// Kotlin form of GalleryThumbnailKt.java (same facade), since Java can't call Dp's or Color's
// mangled constructors nor ImageVector.Builder.addPath-oIyEayM.

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations

/**
 * Null until the first read; after that it holds the built vector, and nothing in this file resets
 * it.
 */
private var _galleryThumbnail: ImageVector? = null

/** The 24 by 16 gallery thumbnail illustration, built once; the receiver is never read. */
val PCloudIllustrations.GalleryThumbnail: ImageVector
    get() {
        // Returns the cached vector, so the path is built only once.
        _galleryThumbnail?.let { return it }
        // Width 24 and height 16 in both dp and viewport units, so one unit is one dp at default
        // size; the shapes reach x 24 but only y 15.2727, leaving about 0.73 units empty at the
        // bottom.
        val builder = ImageVector.Builder(
            name = "GalleryThumbnail",
            defaultWidth = 24.dp,
            defaultHeight = 16.dp,
            viewportWidth = 24f,
            viewportHeight = 16f,
        )
        // Each moveTo starts a subpath and each close ends it; all are filled as one path, so
        // under the NonZero rule a subpath wound opposite to the one around it cuts a hole.
        val pathBuilder = PathBuilder()
        // Large tile: a square from 0 to 15.2727 on both axes with corners of radius 2.1818, wound
        // clockwise on screen (up the left edge, then right along the top).
        pathBuilder.moveTo(2.1818f, 15.2727f)
        pathBuilder.curveTo(1.5818f, 15.2727f, 1.0682f, 15.0591f, 0.6409f, 14.6318f)
        pathBuilder.curveTo(0.2136f, 14.2045f, 0.0f, 13.6909f, 0.0f, 13.0909f)
        pathBuilder.verticalLineTo(2.1818f)
        pathBuilder.curveTo(0.0f, 1.5818f, 0.2136f, 1.0682f, 0.6409f, 0.6409f)
        pathBuilder.curveTo(1.0682f, 0.2136f, 1.5818f, 0.0f, 2.1818f, 0.0f)
        pathBuilder.horizontalLineTo(13.0909f)
        pathBuilder.curveTo(13.6909f, 0.0f, 14.2045f, 0.2136f, 14.6318f, 0.6409f)
        pathBuilder.curveTo(15.0591f, 1.0682f, 15.2727f, 1.5818f, 15.2727f, 2.1818f)
        pathBuilder.verticalLineTo(13.0909f)
        pathBuilder.curveTo(15.2727f, 13.6909f, 15.0591f, 14.2045f, 14.6318f, 14.6318f)
        pathBuilder.curveTo(14.2045f, 15.0591f, 13.6909f, 15.2727f, 13.0909f, 15.2727f)
        pathBuilder.horizontalLineTo(2.1818f)
        pathBuilder.close()
        // Top-right tile: x 17.4545 to 24, y 0 to 6.5455, corner radius 1.0909, wound the same way
        // as the large tile.
        pathBuilder.moveTo(18.5455f, 6.5455f)
        pathBuilder.curveTo(18.2364f, 6.5455f, 17.9773f, 6.4409f, 17.7682f, 6.2318f)
        pathBuilder.curveTo(17.5591f, 6.0227f, 17.4545f, 5.7636f, 17.4545f, 5.4545f)
        pathBuilder.verticalLineTo(1.0909f)
        pathBuilder.curveTo(17.4545f, 0.7818f, 17.5591f, 0.5227f, 17.7682f, 0.3136f)
        pathBuilder.curveTo(17.9773f, 0.1045f, 18.2364f, 0.0f, 18.5455f, 0.0f)
        pathBuilder.horizontalLineTo(22.9091f)
        pathBuilder.curveTo(23.2182f, 0.0f, 23.4773f, 0.1045f, 23.6864f, 0.3136f)
        pathBuilder.curveTo(23.8955f, 0.5227f, 24.0f, 0.7818f, 24.0f, 1.0909f)
        pathBuilder.verticalLineTo(5.4545f)
        pathBuilder.curveTo(24.0f, 5.7636f, 23.8955f, 6.0227f, 23.6864f, 6.2318f)
        pathBuilder.curveTo(23.4773f, 6.4409f, 23.2182f, 6.5455f, 22.9091f, 6.5455f)
        pathBuilder.horizontalLineTo(18.5455f)
        pathBuilder.close()
        // A 2.1818-unit square inside the top-right tile, wound the other way (right along the
        // bottom, then up), so it is cut out and the tile becomes a frame.
        pathBuilder.moveTo(19.6364f, 4.3636f)
        pathBuilder.horizontalLineTo(21.8182f)
        pathBuilder.verticalLineTo(2.1818f)
        pathBuilder.horizontalLineTo(19.6364f)
        pathBuilder.verticalLineTo(4.3636f)
        pathBuilder.close()
        // Opposite winding again: the area from 2.1818 to 13.0909 is cut out of the large tile,
        // leaving a border 2.1818 units wide.
        pathBuilder.moveTo(2.1818f, 13.0909f)
        pathBuilder.horizontalLineTo(13.0909f)
        pathBuilder.verticalLineTo(2.1818f)
        pathBuilder.horizontalLineTo(2.1818f)
        pathBuilder.verticalLineTo(13.0909f)
        pathBuilder.close()
        // A five-point outline with peaks at (9.1364, 7.0909) and (5.5909, 7.8273), wound the same
        // way as the cut-out it sits in; its winding count there is nonzero, so it is filled
        // inside the hole.
        pathBuilder.moveTo(3.2727f, 10.9091f)
        pathBuilder.horizontalLineTo(12.0f)
        pathBuilder.lineTo(9.1364f, 7.0909f)
        pathBuilder.lineTo(7.0909f, 9.8182f)
        pathBuilder.lineTo(5.5909f, 7.8273f)
        pathBuilder.lineTo(3.2727f, 10.9091f)
        pathBuilder.close()
        // Bottom-right tile: x 17.4545 to 24, y 8.7273 to 15.2727, leaving a 2.1818 gap below the
        // top-right tile.
        pathBuilder.moveTo(18.5455f, 15.2727f)
        pathBuilder.curveTo(18.2364f, 15.2727f, 17.9773f, 15.1682f, 17.7682f, 14.9591f)
        pathBuilder.curveTo(17.5591f, 14.75f, 17.4545f, 14.4909f, 17.4545f, 14.1818f)
        pathBuilder.verticalLineTo(9.8182f)
        pathBuilder.curveTo(17.4545f, 9.5091f, 17.5591f, 9.25f, 17.7682f, 9.0409f)
        pathBuilder.curveTo(17.9773f, 8.8318f, 18.2364f, 8.7273f, 18.5455f, 8.7273f)
        pathBuilder.horizontalLineTo(22.9091f)
        pathBuilder.curveTo(23.2182f, 8.7273f, 23.4773f, 8.8318f, 23.6864f, 9.0409f)
        pathBuilder.curveTo(23.8955f, 9.25f, 24.0f, 9.5091f, 24.0f, 9.8182f)
        pathBuilder.verticalLineTo(14.1818f)
        pathBuilder.curveTo(24.0f, 14.4909f, 23.8955f, 14.75f, 23.6864f, 14.9591f)
        pathBuilder.curveTo(23.4773f, 15.1682f, 23.2182f, 15.2727f, 22.9091f, 15.2727f)
        pathBuilder.horizontalLineTo(18.5455f)
        pathBuilder.close()
        // Its 2.1818-unit cut-out, wound like the top-right tile's.
        pathBuilder.moveTo(19.6364f, 13.0909f)
        pathBuilder.horizontalLineTo(21.8182f)
        pathBuilder.verticalLineTo(10.9091f)
        pathBuilder.horizontalLineTo(19.6364f)
        pathBuilder.verticalLineTo(13.0909f)
        pathBuilder.close()
        // No stroke is set, so only the fill under the NonZero rule is drawn.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF1C1B1F)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // Builds, caches and returns the one instance.
        return builder.build().also { _galleryThumbnail = it }
    }
