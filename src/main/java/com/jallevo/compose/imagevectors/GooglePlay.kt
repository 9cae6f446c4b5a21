/*
 * Caches one vector image in a file-private nullable variable that only the getter below reads and
 * writes, so every read after the first returns the same ImageVector. Each layer is a closed
 * outline filled with one solid colour under NonZero winding. The stroke cap, join and miter
 * settings have no effect because no stroke brush is given.
 */
package com.jallevo.compose.imagevectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jallevo.compose.CommonIllustrations

/**
 * Null until the first read of PlayStore, and nothing here ever sets it back to null.
 */
private var _playStore: ImageVector? = null

/**
 * The Google Play logo, built on the first read and kept afterwards. All path coordinates are
 * written for a 40 by 40 space. Layers are added in this order: red, yellow, blue, green.
 */
public val CommonIllustrations.PlayStore: ImageVector
    get() {
        // A non-null cache skips the whole build.
        _playStore?.let { return it }
        // The default size equals the viewport in dp, so at default size one path unit draws as
        // one dp.
        val playStore = ImageVector.Builder(
            name = "Google play logo",
            defaultWidth = 40.dp,
            defaultHeight = 40.dp,
            viewportWidth = 40f,
            viewportHeight = 40f,
        ).apply {
            path(fill = SolidColor(Color(0xFFEA4335)), strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(19.7f, 19.2f)
                lineTo(4.3f, 35.3f)
                // This zero-length relative curve leaves the current point at (4.3, 35.3), so it
                // adds no visible edge; the zero line below and the zero curve in the last path do
                // the same.
                curveToRelative(0f, 0f, 0f, 0f, 0f, 0f)
                // Relative to (4.3, 35.3), this curve ends at (8.3, 38.3), and the next one ends
                // at (10.4, 37.7).
                curveToRelative(0.5f, 1.7f, 2.1f, 3.0f, 4.0f, 3.0f)
                curveToRelative(0.8f, 0f, 1.5f, -0.2f, 2.1f, -0.6f)
                lineToRelative(0f, 0f)
                lineToRelative(17.4f, -9.9f)
                lineTo(19.7f, 19.2f)
                close()
            }
            // Painted after the first path, so it covers that path wherever they overlap; each
            // later path likewise covers the earlier ones.
            path(fill = SolidColor(Color(0xFFFBBC04)), strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(35.3f, 16.4f)
                lineTo(35.3f, 16.4f)
                lineToRelative(-7.5f, -4.3f)
                lineToRelative(-8.4f, 7.4f)
                lineToRelative(8.5f, 8.3f)
                lineToRelative(7.5f, -4.2f)
                curveToRelative(1.3f, -0.7f, 2.2f, -2.1f, 2.2f, -3.6f)
                // This curve ends back at the start point (35.3, 16.4), so close adds no further
                // edge.
                curveTo(37.5f, 18.5f, 36.6f, 17.1f, 35.3f, 16.4f)
                close()
            }
            path(fill = SolidColor(Color(0xFF4285F4)), strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(4.3f, 4.7f)
                curveTo(4.2f, 5.0f, 4.2f, 5.4f, 4.2f, 5.8f)
                verticalLineToRelative(28.5f)
                curveToRelative(0f, 0.4f, 0f, 0.7f, 0.1f, 1.1f)
                lineToRelative(16.0f, -15.7f)
                lineTo(4.3f, 4.7f)
                close()
            }
            path(fill = SolidColor(Color(0xFF34A853)), strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(19.8f, 20.0f)
                lineToRelative(8.0f, -7.9f)
                lineTo(10.5f, 2.3f)
                curveTo(9.9f, 1.9f, 9.1f, 1.7f, 8.3f, 1.7f)
                curveToRelative(-1.9f, 0f, -3.6f, 1.3f, -4.0f, 3.0f)
                curveToRelative(0f, 0f, 0f, 0f, 0f, 0f)
                lineTo(19.8f, 20.0f)
                close()
            }
        }.build()
        // Stored only once all four paths are added, so a cached value is always the finished
        // vector.
        _playStore = playStore
        return playStore
    }
