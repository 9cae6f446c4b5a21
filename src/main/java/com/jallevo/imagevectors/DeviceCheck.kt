/*
 * Supplies a 24 by 24 dp vector image on PCloudIllustrations, built on first read and then
 * returned from a private variable. One filled path, inside one group, holds five closed subpaths.
 * They form a rounded rectangular body with three cut-out panels and a small check shape.
 * Everything sits in x 0 to 12, the left half of the viewport.
 */
package com.jallevo.imagevectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations

/**
 * Holds the built image once the getter has run; null before.
 */
private var _deviceCheck: ImageVector? = null

/**
 * Built on the first read and kept afterwards (Kotlin form of the decompiled DeviceCheckKt.java, which
 * Java can't compile for its Dp.constructor-impl/getButt-KaPHkGw calls): one filled path in one group, on a
 * 24 by 24 viewport of 24 by 24 dp.
 */
public val PCloudIllustrations.DeviceCheck: ImageVector
    get() {
        // Returns the stored image so the path data is built at most once per successful build.
        _deviceCheck?.let { return it }
        // A square 24-unit viewport at 24 dp, so coordinates are dp at default size.
        val icon = ImageVector.Builder(
            name = "DeviceCheck",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The group is given no arguments, so Compose's defaults apply: no rotation, scale 1
            // and no translation. The path draws at its own coordinates.
            group {
                path(fill = SolidColor(Color(0xFF1C1B1F)), strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    // Check shape with its corner at (5.05, 12.8923), spanning about x 3.15 to
                    // 9.11 and y 9.55 to 13.98. It lies inside the middle cut-out, so it stays
                    // painted.
                    moveTo(5.05f, 12.8923f)
                    lineTo(8.2462f, 9.6961f)
                    curveTo(8.3397f, 9.6026f, 8.4545f, 9.5526f, 8.5904f, 9.5462f)
                    curveTo(8.7263f, 9.5397f, 8.8474f, 9.5897f, 8.9538f, 9.6961f)
                    curveTo(9.0603f, 9.8026f, 9.1135f, 9.9205f, 9.1135f, 10.05f)
                    curveTo(9.1135f, 10.1795f, 9.0603f, 10.2974f, 8.9538f, 10.4038f)
                    lineTo(5.6154f, 13.7423f)
                    curveTo(5.4538f, 13.9038f, 5.2654f, 13.9846f, 5.05f, 13.9846f)
                    curveTo(4.8346f, 13.9846f, 4.6462f, 13.9038f, 4.4846f, 13.7423f)
                    lineTo(3.2961f, 12.5539f)
                    curveTo(3.2026f, 12.4603f, 3.1526f, 12.3455f, 3.1462f, 12.2096f)
                    curveTo(3.1397f, 12.0737f, 3.1897f, 11.9526f, 3.2961f, 11.8462f)
                    curveTo(3.4026f, 11.7397f, 3.5205f, 11.6865f, 3.65f, 11.6865f)
                    curveTo(3.7795f, 11.6865f, 3.8974f, 11.7397f, 4.0038f, 11.8462f)
                    lineTo(5.05f, 12.8923f)
                    close()
                    // Outer body from (0, 2) to (12, 22) with corners of radius 1.6154. It starts
                    // at the bottom and goes up the left side, which sets the winding the cut-outs
                    // oppose.
                    moveTo(1.6154f, 22.0f)
                    curveTo(1.1551f, 22.0f, 0.7708f, 21.8458f, 0.4625f, 21.5375f)
                    curveTo(0.1542f, 21.2292f, 0.0f, 20.8449f, 0.0f, 20.3846f)
                    verticalLineTo(3.6154f)
                    curveTo(0.0f, 3.1551f, 0.1542f, 2.7708f, 0.4625f, 2.4625f)
                    curveTo(0.7708f, 2.1542f, 1.1551f, 2.0f, 1.6154f, 2.0f)
                    horizontalLineTo(10.3846f)
                    curveTo(10.8449f, 2.0f, 11.2292f, 2.1542f, 11.5375f, 2.4625f)
                    curveTo(11.8458f, 2.7708f, 12.0f, 3.1551f, 12.0f, 3.6154f)
                    verticalLineTo(20.3846f)
                    curveTo(12.0f, 20.8449f, 11.8458f, 21.2292f, 11.5375f, 21.5375f)
                    curveTo(11.2292f, 21.8458f, 10.8449f, 22.0f, 10.3846f, 22.0f)
                    horizontalLineTo(1.6154f)
                    close()
                    // Bottom panel, y 19.5 to 21 and x 1 to 11, wound against the body. Under
                    // NonZero it is left empty.
                    moveTo(1.0f, 19.5f)
                    verticalLineTo(20.3846f)
                    curveTo(1.0f, 20.5385f, 1.0641f, 20.6795f, 1.1923f, 20.8077f)
                    curveTo(1.3205f, 20.9359f, 1.4615f, 21.0f, 1.6154f, 21.0f)
                    horizontalLineTo(10.3846f)
                    curveTo(10.5385f, 21.0f, 10.6795f, 20.9359f, 10.8077f, 20.8077f)
                    curveTo(10.9359f, 20.6795f, 11.0f, 20.5385f, 11.0f, 20.3846f)
                    verticalLineTo(19.5f)
                    horizontalLineTo(1.0f)
                    close()
                    // Middle panel, x 1 to 11 and y 5.5 to 18.5, also wound against the body.
                    // Together with the other panels this leaves a 1-unit frame and bars at y 4.5
                    // to 5.5 and 18.5 to 19.5.
                    moveTo(1.0f, 18.5f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(5.5f)
                    horizontalLineTo(1.0f)
                    verticalLineTo(18.5f)
                    close()
                    // Top panel, y 3 to 4.5, the last of the three cut-outs with the same reversed
                    // winding.
                    moveTo(1.0f, 4.5f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(3.6154f)
                    curveTo(11.0f, 3.4615f, 10.9359f, 3.3205f, 10.8077f, 3.1923f)
                    curveTo(10.6795f, 3.0641f, 10.5385f, 3.0f, 10.3846f, 3.0f)
                    horizontalLineTo(1.6154f)
                    curveTo(1.4615f, 3.0f, 1.3205f, 3.0641f, 1.1923f, 3.1923f)
                    curveTo(1.0641f, 3.3205f, 1.0f, 3.4615f, 1.0f, 3.6154f)
                    verticalLineTo(4.5f)
                    close()
                }
            }
        }.build()
        // Written only after build() has returned a complete image.
        _deviceCheck = icon
        return icon
    }
