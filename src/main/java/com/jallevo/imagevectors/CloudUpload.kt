/*
 * Supplies a 40 by 40 dp vector image on PCloudIllustrations, built on first read from one filled
 * path and then kept in a private variable. That path is a single closed subpath that traces, in
 * one continuous outline, a cloud border about 2.09 units thick. The outline also traces an upward
 * arrow whose shaft rises through a gap in the cloud's bottom edge. Later reads return the stored
 * instance.
 */
package com.jallevo.imagevectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations

/**
 * Null until the getter's first successful build, then holds the image.
 */
private var _cloudUpload: ImageVector? = null

/**
 * Built on the first read and kept afterwards (Kotlin form of the decompiled CloudUploadKt.java).
 */
public val PCloudIllustrations.CloudUpload: ImageVector
    get() {
        // Skips construction whenever an image is already stored.
        _cloudUpload?.let { return it }
        // A square 40-unit viewport at 40 dp, so one unit is one dp at default size.
        val icon = ImageVector.Builder(
            name = "CloudUpload",
            defaultWidth = 40.dp,
            defaultHeight = 40.dp,
            viewportWidth = 40f,
            viewportHeight = 40f,
        ).apply {
            // One path with one subpath, so the whole drawing is a single filled region; there are
            // no separate layers or holes.
            path(fill = SolidColor(Color(0xFF001F27)), strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                // Begins at the bottom-left of the outer cloud edge (10.6303, 32.4999). It runs
                // round the left and top, down the right side and back along the bottom to x
                // 21.5598, then climbs the arrow shaft.
                moveTo(10.6303f, 32.4999f)
                curveTo(8.391f, 32.4999f, 6.4761f, 31.7084f, 4.8857f, 30.1253f)
                curveTo(3.2952f, 28.5422f, 2.5f, 26.6287f, 2.5f, 24.3845f)
                curveTo(2.5f, 22.3212f, 3.1822f, 20.5122f, 4.5465f, 18.9578f)
                curveTo(5.9108f, 17.4033f, 7.594f, 16.5128f, 9.5962f, 16.2863f)
                curveTo(10.0591f, 13.7307f, 11.2705f, 11.6303f, 13.2302f, 9.9851f)
                curveTo(15.19f, 8.3397f, 17.4615f, 7.5171f, 20.0448f, 7.5171f)
                curveTo(23.01f, 7.5171f, 25.508f, 8.5682f, 27.539f, 10.6703f)
                curveTo(29.5699f, 12.7725f, 30.5854f, 15.3119f, 30.5854f, 18.2884f)
                verticalLineTo(19.6175f)
                horizontalLineTo(31.0982f)
                curveTo(32.8959f, 19.6189f, 34.4123f, 20.2368f, 35.6473f, 21.4711f)
                curveTo(36.8824f, 22.7054f, 37.4999f, 24.2328f, 37.4999f, 26.0533f)
                curveTo(37.4999f, 27.8297f, 36.8749f, 29.3482f, 35.6249f, 30.6088f)
                curveTo(34.3749f, 31.8695f, 32.8618f, 32.4999f, 31.0854f, 32.4999f)
                horizontalLineTo(21.5598f)
                curveTo(20.8435f, 32.4999f, 20.2299f, 32.2445f, 19.7191f, 31.7337f)
                curveTo(19.2084f, 31.2229f, 18.953f, 30.6094f, 18.953f, 29.893f)
                // The shaft's left edge is x 18.953 and its right edge, after the head, is x
                // 21.0469, giving a 2.094-wide shaft. The head's tip sits near (20.0, 16.2), with
                // arms reaching about (15.5, 22.7) and (24.5, 22.7).
                verticalLineTo(19.6985f)
                lineTo(16.2019f, 22.4497f)
                curveTo(16.0046f, 22.6505f, 15.7624f, 22.7481f, 15.4754f, 22.7424f)
                curveTo(15.1883f, 22.7367f, 14.9417f, 22.6299f, 14.7355f, 22.4219f)
                curveTo(14.5365f, 22.2211f, 14.4378f, 21.9725f, 14.4396f, 21.6762f)
                curveTo(14.4414f, 21.3799f, 14.5427f, 21.1313f, 14.7436f, 20.9305f)
                lineTo(19.081f, 16.6038f)
                curveTo(19.2221f, 16.4626f, 19.3685f, 16.3611f, 19.52f, 16.2991f)
                curveTo(19.6716f, 16.2371f, 19.834f, 16.2062f, 20.0072f, 16.2062f)
                curveTo(20.1804f, 16.2062f, 20.3404f, 16.2371f, 20.4871f, 16.2991f)
                curveTo(20.6338f, 16.3611f, 20.7778f, 16.4626f, 20.919f, 16.6038f)
                lineTo(25.2735f, 20.9583f)
                curveTo(25.4743f, 21.1591f, 25.5774f, 21.4031f, 25.5828f, 21.6901f)
                curveTo(25.5881f, 21.9771f, 25.4877f, 22.2228f, 25.2815f, 22.4273f)
                curveTo(25.0753f, 22.6317f, 24.824f, 22.7312f, 24.5278f, 22.7258f)
                curveTo(24.2314f, 22.7205f, 23.9829f, 22.6139f, 23.782f, 22.4059f)
                lineTo(21.0469f, 19.6985f)
                verticalLineTo(29.893f)
                curveTo(21.0469f, 30.0213f, 21.1003f, 30.1388f, 21.2072f, 30.2456f)
                curveTo(21.314f, 30.3525f, 21.4316f, 30.4059f, 21.5598f, 30.4059f)
                horizontalLineTo(31.0534f)
                curveTo(32.2613f, 30.4059f, 33.2888f, 29.9819f, 34.1356f, 29.1339f)
                curveTo(34.9825f, 28.2859f, 35.406f, 27.2602f, 35.406f, 26.057f)
                curveTo(35.406f, 24.8537f, 34.9825f, 23.8286f, 34.1356f, 22.9818f)
                curveTo(33.2888f, 22.1349f, 32.2601f, 21.7115f, 31.0496f, 21.7115f)
                // Now tracing the inner cloud edge, inset 2.094 from the outer one. For example,
                // the top is at 21.7115 vs 19.6175 and the left at 4.594 vs 2.5, so the fill is a
                // band rather than a solid cloud.
                horizontalLineTo(28.4914f)
                verticalLineTo(18.2884f)
                curveTo(28.4914f, 15.9072f, 27.6657f, 13.8657f, 26.0144f, 12.1638f)
                curveTo(24.363f, 10.462f, 22.345f, 9.611f, 19.9604f, 9.611f)
                curveTo(17.5758f, 9.611f, 15.5532f, 10.462f, 13.8926f, 12.1638f)
                curveTo(12.232f, 13.8657f, 11.4017f, 15.9072f, 11.4017f, 18.2884f)
                horizontalLineTo(10.5534f)
                curveTo(8.9216f, 18.2884f, 7.5204f, 18.8756f, 6.3498f, 20.0501f)
                curveTo(5.1792f, 21.2246f, 4.594f, 22.6605f, 4.594f, 24.3577f)
                curveTo(4.594f, 26.0178f, 5.1832f, 27.4409f, 6.3618f, 28.6269f)
                curveTo(7.5403f, 29.8129f, 8.9631f, 30.4059f, 10.6303f, 30.4059f)
                // The inner bottom edge runs only to x 15.6089, where a rounded end closes back
                // onto the outer edge. The cloud's bottom is therefore open between about x 15.6
                // and 18.95, beside the shaft.
                horizontalLineTo(14.562f)
                curveTo(14.8586f, 30.4059f, 15.1073f, 30.5068f, 15.3079f, 30.7085f)
                curveTo(15.5086f, 30.9103f, 15.6089f, 31.1603f, 15.6089f, 31.4585f)
                curveTo(15.6089f, 31.7568f, 15.5086f, 32.0049f, 15.3079f, 32.2029f)
                curveTo(15.1073f, 32.4009f, 14.8586f, 32.4999f, 14.562f, 32.4999f)
                horizontalLineTo(10.6303f)
                close()
            }
        }.build()
        // Set only after build() completes without throwing.
        _cloudUpload = icon
        return icon
    }

