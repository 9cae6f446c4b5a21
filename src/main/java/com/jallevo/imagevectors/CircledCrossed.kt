/*
 * Supplies an 80 by 80 dp vector image on PCloudIllustrations, built on first read and then served
 * from a private variable. It holds a filled ring plus two stroked diagonal lines. The lines are
 * added after the ring, so they paint over it. Their stroke color differs from the ring's fill
 * color.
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
 * Null until the first read builds the image; it then holds that instance for all later reads.
 */
private var _circledCrossed: ImageVector? = null

/**
 * Built on the first read and kept afterwards (Kotlin form of the decompiled CircledCrossedKt.java).
 */
public val PCloudIllustrations.CircledCrossed: ImageVector
    get() {
        // Short-circuits to the stored instance on every read after the first.
        _circledCrossed?.let { return it }
        // Viewport and default size are both 80, so the lines' coordinates are dp at default size.
        val icon = ImageVector.Builder(
            name = "CircledCrossed",
            defaultWidth = 80.dp,
            defaultHeight = 80.dp,
            viewportWidth = 80f,
            viewportHeight = 80f,
        ).apply {
            // Same ring construction as a pair of opposite-wound closed curves. It is centred on
            // (40.0004, 40.0007) with the inner edge 1.5623 units inside the outer one, so NonZero
            // fill paints only the band between them.
            path(fill = SolidColor(Color(0xFFBA1A1A)), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(40.0004f, 80.0007f)
                curveTo(37.2929f, 80.0014f, 34.5922f, 79.7292f, 31.9393f, 79.1882f)
                curveTo(26.8228f, 78.1403f, 21.9626f, 76.0953f, 17.6362f, 73.1696f)
                curveTo(11.2049f, 68.828f, 6.1709f, 62.7144f, 3.1441f, 55.5695f)
                curveTo(2.1211f, 53.1499f, 1.3401f, 50.635f, 0.8126f, 48.0615f)
                curveTo(-0.2709f, 42.7419f, -0.2709f, 37.2585f, 0.8126f, 31.9389f)
                curveTo(1.8605f, 26.8223f, 3.9056f, 21.9622f, 6.8311f, 17.6358f)
                curveTo(11.1726f, 11.2048f, 17.2859f, 6.1708f, 24.4303f, 3.1437f)
                curveTo(26.85f, 2.1207f, 29.3651f, 1.3399f, 31.9388f, 0.8127f)
                curveTo(37.2584f, -0.2709f, 42.7418f, -0.2709f, 48.0614f, 0.8127f)
                curveTo(53.178f, 1.8604f, 58.0381f, 3.9055f, 62.3645f, 6.8312f)
                curveTo(68.7959f, 11.1728f, 73.8301f, 17.2864f, 76.8571f, 24.4313f)
                curveTo(77.8798f, 26.8511f, 78.6605f, 29.3662f, 79.1876f, 31.9399f)
                curveTo(80.2712f, 37.2594f, 80.2712f, 42.7429f, 79.1876f, 48.0625f)
                curveTo(78.1398f, 53.179f, 76.0947f, 58.0392f, 73.1691f, 62.3656f)
                curveTo(68.8273f, 68.7967f, 62.7137f, 73.8307f, 55.569f, 76.8577f)
                curveTo(53.1492f, 77.8804f, 50.634f, 78.661f, 48.0604f, 79.1882f)
                curveTo(45.4078f, 79.7291f, 42.7075f, 80.0013f, 40.0004f, 80.0007f)
                close()
                moveTo(40.0004f, 1.5627f)
                curveTo(32.3982f, 1.5628f, 24.9668f, 3.8172f, 18.646f, 8.0407f)
                curveTo(12.3251f, 12.2643f, 7.3985f, 18.2674f, 4.4894f, 25.2909f)
                curveTo(1.5802f, 32.3143f, 0.8191f, 40.0427f, 2.3022f, 47.4988f)
                curveTo(3.7853f, 54.9548f, 7.4461f, 61.8036f, 12.8216f, 67.1792f)
                curveTo(18.1971f, 72.5547f, 25.0459f, 76.2155f, 32.502f, 77.6986f)
                curveTo(39.958f, 79.1817f, 47.6865f, 78.4206f, 54.7099f, 75.5114f)
                curveTo(61.7334f, 72.6022f, 67.7365f, 67.6757f, 71.96f, 61.3548f)
                curveTo(76.1836f, 55.0339f, 78.438f, 47.6025f, 78.4381f, 40.0004f)
                curveTo(78.4267f, 29.8096f, 74.3734f, 20.0394f, 67.1674f, 12.8334f)
                curveTo(59.9614f, 5.6274f, 50.1912f, 1.5741f, 40.0004f, 1.5627f)
                close()
            }
            // The fill color 0x00000000 has zero alpha, so only the 1.5-unit stroke with round
            // caps shows. This line runs from (54, 26.0607) to (26.0607, 54), moving 27.94 units
            // on each axis, a 45-degree diagonal.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFB3261E)), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(54.0f, 26.0607f)
                lineTo(26.0607f, 54.0f)
            }
            // The mirrored diagonal moves the same 27.94 units each way. Solving y = x + 1.0607
            // against x + y = 80.0607 puts the crossing at about (39.5, 40.56), near the ring's
            // centre.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFB3261E)), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(52.9393f, 54.0f)
                lineTo(25.0f, 26.0607f)
            }
        }.build()
        // Set only once the build has succeeded.
        _circledCrossed = icon
        return icon
    }

