/*
 * Builds a vector illustration on the first read of a receiver extension property and caches it in
 * a file-level variable, so later reads return the same ImageVector. The getter collects seven
 * closed subpaths in one PathBuilder. It adds them to an ImageVector.Builder as a single filled
 * path inside an unnamed group, closes the group and builds. The JvmName annotation gives Java
 * callers the facade class CameraKt for the property's getter.
 */
@file:JvmName("CameraKt")

package com.jallevo.ui.illustrations

// Kotlin form of CameraKt.java (same facade): Kotlin callers read PCloudIllustrations.Camera as an
// extension property, and Java can't call Dp's or Color's mangled constructors.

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
 * Holds the built vector after the first read of Camera; nothing in this file clears it, so every
 * later read reuses that one instance.
 */
private var _camera: ImageVector? = null

/** The 60 by 60 camera illustration, built once; the receiver is never read. */
val PCloudIllustrations.Camera: ImageVector
    get() {
        // Returns the cached vector, so the path data is walked only on the first read.
        _camera?.let { return it }
        // Viewport and default size are both 60, so one path unit is one dp at default size; drawn
        // at 120.dp, each unit becomes 2dp.
        val builder = ImageVector.Builder(
            name = "Camera",
            defaultWidth = 60.dp,
            defaultHeight = 60.dp,
            viewportWidth = 60f,
            viewportHeight = 60f,
        )
        // Opens an unnamed group with no transform; the single path added below sits inside it
        // until clearGroup closes it.
        builder.addGroup(name = "")
        // One builder collects all seven subpaths: each moveTo starts a new one and each close
        // ends it, and they are filled together as one path.
        val pathBuilder = PathBuilder()
        // First subpath: from (29.7596, 23) straight right to x 49.4567, curving up to (35.5433,
        // 10.0961), then a line back down to (28.9471, 21.6731) and two short curves to the start.
        pathBuilder.moveTo(29.7596f, 23.0f)
        pathBuilder.horizontalLineTo(49.4567f)
        pathBuilder.curveTo(48.3542f, 19.9808f, 46.5481f, 17.278f, 44.0384f, 14.8918f)
        pathBuilder.curveTo(41.5289f, 12.5056f, 38.6971f, 10.907f, 35.5433f, 10.0961f)
        pathBuilder.lineTo(28.9471f, 21.6731f)
        pathBuilder.curveTo(28.7708f, 21.9744f, 28.7781f, 22.2708f, 28.9691f, 22.5625f)
        pathBuilder.curveTo(29.16f, 22.8542f, 29.4235f, 23.0f, 29.7596f, 23.0f)
        pathBuilder.close()
        // Second subpath, closed back at its start (22.1346, 26.7644); it peaks at y 9.4231 at x
        // 30.
        pathBuilder.moveTo(22.1346f, 26.7644f)
        pathBuilder.curveTo(22.2878f, 27.0657f, 22.5528f, 27.2163f, 22.9298f, 27.2163f)
        pathBuilder.curveTo(23.3067f, 27.2163f, 23.5833f, 27.0657f, 23.7596f, 26.7644f)
        pathBuilder.lineTo(33.7259f, 9.6031f)
        pathBuilder.curveTo(33.258f, 9.5568f, 32.6368f, 9.5152f, 31.8622f, 9.4784f)
        pathBuilder.curveTo(31.0876f, 9.4415f, 30.4669f, 9.4231f, 30.0f, 9.4231f)
        pathBuilder.curveTo(27.1282f, 9.4231f, 24.4744f, 9.9487f, 22.0384f, 11.0f)
        pathBuilder.curveTo(19.6026f, 12.0513f, 17.4327f, 13.5032f, 15.5288f, 15.3558f)
        pathBuilder.lineTo(22.1346f, 26.7644f)
        pathBuilder.close()
        // Third subpath along the left side, reaching x 9.4231 at y 30; its right edge runs
        // straight from (24.0, 33.8221) to (14.3318, 16.6923).
        pathBuilder.moveTo(10.055f, 35.1971f)
        pathBuilder.horizontalLineTo(23.1875f)
        pathBuilder.curveTo(23.554f, 35.1971f, 23.8251f, 35.0513f, 24.0008f, 34.7596f)
        pathBuilder.curveTo(24.1766f, 34.468f, 24.1763f, 34.1555f, 24.0f, 33.8221f)
        pathBuilder.lineTo(14.3318f, 16.6923f)
        pathBuilder.curveTo(12.7484f, 18.5673f, 11.5345f, 20.6328f, 10.6899f, 22.8887f)
        pathBuilder.curveTo(9.8453f, 25.1447f, 9.4231f, 27.5151f, 9.4231f, 30.0f)
        pathBuilder.curveTo(9.4231f, 30.875f, 9.4727f, 31.7516f, 9.5721f, 32.6298f)
        pathBuilder.curveTo(9.6715f, 33.508f, 9.8324f, 34.3638f, 10.055f, 35.1971f)
        pathBuilder.close()
        // Fourth subpath, lower left: its top edge is the horizontal line at y 37 that ends at x
        // 10.5577.
        pathBuilder.moveTo(24.6154f, 49.8414f)
        pathBuilder.lineTo(31.3029f, 38.3414f)
        pathBuilder.curveTo(31.4792f, 38.0294f, 31.4712f, 37.7278f, 31.2791f, 37.4367f)
        pathBuilder.curveTo(31.0869f, 37.1456f, 30.824f, 37.0f, 30.4904f, 37.0f)
        pathBuilder.horizontalLineTo(10.5577f)
        pathBuilder.curveTo(11.6603f, 40.0192f, 13.48f, 42.722f, 16.0168f, 45.1082f)
        pathBuilder.curveTo(18.5537f, 47.4944f, 21.4199f, 49.0721f, 24.6154f, 49.8414f)
        pathBuilder.close()
        // Fifth subpath along the bottom, reaching down to y 50.5769 at x about 30.
        pathBuilder.moveTo(30.0159f, 50.5769f)
        pathBuilder.curveTo(32.8771f, 50.5769f, 35.5276f, 50.0527f, 37.9676f, 49.0042f)
        pathBuilder.curveTo(40.4074f, 47.9557f, 42.5753f, 46.5024f, 44.4712f, 44.6442f)
        pathBuilder.lineTo(37.8798f, 33.2356f)
        pathBuilder.curveTo(37.7266f, 32.9343f, 37.4616f, 32.7837f, 37.0846f, 32.7837f)
        pathBuilder.curveTo(36.7077f, 32.7837f, 36.4311f, 32.9343f, 36.2548f, 33.2356f)
        pathBuilder.lineTo(26.3702f, 50.3077f)
        pathBuilder.curveTo(26.8478f, 50.3814f, 27.4447f, 50.4447f, 28.1611f, 50.4976f)
        pathBuilder.curveTo(28.8774f, 50.5505f, 29.4957f, 50.5769f, 30.0159f, 50.5769f)
        pathBuilder.close()
        // Sixth subpath along the right, reaching out to x 50.5769 near y 30.
        pathBuilder.moveTo(45.7308f, 43.3077f)
        pathBuilder.curveTo(47.0833f, 41.5897f, 48.2292f, 39.5433f, 49.1683f, 37.1683f)
        pathBuilder.curveTo(50.1074f, 34.7933f, 50.5769f, 32.41f, 50.5769f, 30.0184f)
        pathBuilder.curveTo(50.5769f, 29.1215f, 50.5273f, 28.2364f, 50.4279f, 27.363f)
        pathBuilder.curveTo(50.3285f, 26.4896f, 50.1747f, 25.6314f, 49.9664f, 24.7884f)
        pathBuilder.horizontalLineTo(36.8269f)
        pathBuilder.curveTo(36.5029f, 24.7884f, 36.24f, 24.9343f, 36.0382f, 25.2259f)
        pathBuilder.curveTo(35.8365f, 25.5176f, 35.8237f, 25.8141f, 36.0f, 26.1154f)
        pathBuilder.lineTo(45.7308f, 43.3077f)
        pathBuilder.close()
        // Last subpath: a closed outline whose extremes are 7.5 and 52.5 on both axes, so it spans
        // 45 units centred on (30, 30) with a 7.5-unit margin inside the viewport; the six
        // subpaths above all lie between 9.4231 and 50.5769 on both axes.
        pathBuilder.moveTo(29.9848f, 52.5f)
        pathBuilder.curveTo(26.8988f, 52.5f, 23.9894f, 51.9104f, 21.2568f, 50.7313f)
        pathBuilder.curveTo(18.5241f, 49.5521f, 16.1377f, 47.9425f, 14.0976f, 45.9024f)
        pathBuilder.curveTo(12.0575f, 43.8622f, 10.4479f, 41.4759f, 9.2687f, 38.7432f)
        pathBuilder.curveTo(8.0896f, 36.0106f, 7.5f, 33.1012f, 7.5f, 30.0152f)
        pathBuilder.curveTo(7.5f, 26.8915f, 8.0921f, 23.9655f, 9.2764f, 21.237f)
        pathBuilder.curveTo(10.4607f, 18.5085f, 12.0681f, 16.129f, 14.0986f, 14.0986f)
        pathBuilder.curveTo(16.129f, 12.0681f, 18.5146f, 10.4607f, 21.2553f, 9.2764f)
        pathBuilder.curveTo(23.9961f, 8.0921f, 26.9058f, 7.5f, 29.9844f, 7.5f)
        pathBuilder.curveTo(33.1006f, 7.5f, 36.0249f, 8.0921f, 38.7572f, 9.2764f)
        pathBuilder.curveTo(41.4896f, 10.4607f, 43.871f, 12.0681f, 45.9014f, 14.0986f)
        pathBuilder.curveTo(47.9319f, 16.129f, 49.5393f, 18.5085f, 50.7236f, 21.237f)
        pathBuilder.curveTo(51.9079f, 23.9655f, 52.5f, 26.8915f, 52.5f, 30.0152f)
        pathBuilder.curveTo(52.5f, 33.1012f, 51.9079f, 36.0128f, 50.7236f, 38.75f)
        pathBuilder.curveTo(49.5393f, 41.4872f, 47.9319f, 43.871f, 45.9014f, 45.9014f)
        pathBuilder.curveTo(43.871f, 47.9319f, 41.4915f, 49.5393f, 38.763f, 50.7236f)
        pathBuilder.curveTo(36.0345f, 51.9079f, 33.1085f, 52.5f, 29.9848f, 52.5f)
        pathBuilder.close()
        // All subpaths go in as one filled path under the NonZero rule, so which inner areas read
        // as holes depends on each subpath's winding direction; with stroke null no outline is
        // drawn, and the stroke settings that follow have no visible effect.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFFDBE4E6)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // Closes the group opened before the path, matching that addGroup.
        builder.clearGroup()
        // Builds the vector, stores it in the cache and returns that same instance.
        return builder.build().also { _camera = it }
    }
