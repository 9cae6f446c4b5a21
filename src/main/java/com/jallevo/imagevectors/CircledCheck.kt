/*
 * Supplies an 80 by 80 dp vector image on PCloudIllustrations, built on first read from two filled
 * paths of one color and then reused. The first path forms a thin ring. The second is a closed
 * outline painted over it, because paths are drawn in the order they are added. The private
 * variable holds the built instance, and only the getter sets it.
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
 * Holds the built image after the first read; null before that.
 */
private var _circledCheck: ImageVector? = null

/**
 * Built on the first read and kept afterwards (Kotlin form of the decompiled CircledCheckKt.java).
 */
public val PCloudIllustrations.CircledCheck: ImageVector
    get() {
        // Returns the stored image when present, skipping all path construction.
        _circledCheck?.let { return it }
        // The viewport matches the 80 dp default size, so path coordinates are dp at that size.
        val icon = ImageVector.Builder(
            name = "CircledCheck",
            defaultWidth = 80.dp,
            defaultHeight = 80.dp,
            viewportWidth = 80f,
            viewportHeight = 80f,
        ).apply {
            // The ring comes from two closed subpaths. The outer one is centred on (40, 40) with
            // its edge at 0 and 80 (control points reach -0.27 and 80.27). The inner one starts at
            // (40, 1.5622), giving an inner radius of about 40 - 1.56 = 38.44.
            path(fill = SolidColor(Color(0xFF008D9A)), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(39.9999f, 80.0002f)
                curveTo(37.2924f, 80.0009f, 34.5917f, 79.7287f, 31.9388f, 79.1877f)
                curveTo(26.8223f, 78.1399f, 21.9621f, 76.0948f, 17.6357f, 73.1691f)
                curveTo(11.2044f, 68.8276f, 6.1704f, 62.7139f, 3.1436f, 55.569f)
                curveTo(2.1206f, 53.1494f, 1.3396f, 50.6345f, 0.8121f, 48.061f)
                curveTo(-0.2714f, 42.7414f, -0.2714f, 37.258f, 0.8121f, 31.9384f)
                curveTo(1.86f, 26.8219f, 3.9051f, 21.9617f, 6.8306f, 17.6353f)
                curveTo(11.1721f, 11.2043f, 17.2854f, 6.1703f, 24.4298f, 3.1432f)
                curveTo(26.8495f, 2.1203f, 29.3647f, 1.3395f, 31.9383f, 0.8122f)
                curveTo(37.2579f, -0.2714f, 42.7413f, -0.2714f, 48.0609f, 0.8122f)
                curveTo(53.1775f, 1.8599f, 58.0376f, 3.905f, 62.364f, 6.8307f)
                curveTo(68.7954f, 11.1723f, 73.8296f, 17.286f, 76.8566f, 24.4308f)
                curveTo(77.8793f, 26.8506f, 78.66f, 29.3658f, 79.1871f, 31.9394f)
                curveTo(80.2707f, 37.259f, 80.2707f, 42.7424f, 79.1871f, 48.062f)
                curveTo(78.1393f, 53.1785f, 76.0943f, 58.0387f, 73.1686f, 62.3651f)
                curveTo(68.8268f, 68.7962f, 62.7132f, 73.8302f, 55.5685f, 76.8572f)
                curveTo(53.1487f, 77.8799f, 50.6335f, 78.6606f, 48.0599f, 79.1877f)
                curveTo(45.4073f, 79.7286f, 42.707f, 80.0008f, 39.9999f, 80.0002f)
                close()
                // Winds the other way from the outer curve: top, then left, bottom, right, where
                // the outer goes bottom, left, top. Under NonZero the enclosed area therefore sums
                // to zero and is left empty, leaving only a band about 1.56 units wide.
                moveTo(39.9999f, 1.5622f)
                curveTo(32.3977f, 1.5623f, 24.9664f, 3.8167f, 18.6455f, 8.0402f)
                curveTo(12.3246f, 12.2638f, 7.398f, 18.2669f, 4.4889f, 25.2904f)
                curveTo(1.5797f, 32.3138f, 0.8186f, 40.0422f, 2.3017f, 47.4983f)
                curveTo(3.7848f, 54.9543f, 7.4456f, 61.8032f, 12.8211f, 67.1787f)
                curveTo(18.1966f, 72.5542f, 25.0455f, 76.215f, 32.5015f, 77.6981f)
                curveTo(39.9576f, 79.1812f, 47.686f, 78.4201f, 54.7094f, 75.5109f)
                curveTo(61.7329f, 72.6017f, 67.736f, 67.6752f, 71.9596f, 61.3543f)
                curveTo(76.1831f, 55.0334f, 78.4375f, 47.6021f, 78.4376f, 39.9999f)
                curveTo(78.4262f, 29.8091f, 74.3729f, 20.0389f, 67.1669f, 12.8329f)
                curveTo(59.9609f, 5.6269f, 50.1907f, 1.5736f, 39.9999f, 1.5622f)
                close()
            }
            // Filled rather than stroked, so its thickness comes from the coordinates. For
            // example, (20.1845, 42.8446) and (21.2897, 41.7393) are 1.105 apart on each axis,
            // about 1.56 units across, the same width as the ring. Its two arms meet at (34.2168,
            // 54.6664) and run to rounded ends.
            path(fill = SolidColor(Color(0xFF008D9A)), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(20.1845f, 42.8446f)
                curveTo(20.0379f, 42.698f, 19.9556f, 42.4992f, 19.9556f, 42.292f)
                curveTo(19.9556f, 42.0847f, 20.0379f, 41.8859f, 20.1845f, 41.7393f)
                curveTo(20.331f, 41.5928f, 20.5298f, 41.5104f, 20.7371f, 41.5104f)
                curveTo(20.9444f, 41.5104f, 21.1431f, 41.5928f, 21.2897f, 41.7393f)
                lineTo(34.2168f, 54.6664f)
                lineTo(60.8437f, 28.0394f)
                curveTo(60.9902f, 27.8929f, 61.189f, 27.8106f, 61.3962f, 27.8106f)
                curveTo(61.6034f, 27.8106f, 61.8021f, 27.8929f, 61.9486f, 28.0394f)
                curveTo(62.0951f, 28.1859f, 62.1774f, 28.3846f, 62.1774f, 28.5918f)
                curveTo(62.1774f, 28.799f, 62.0951f, 28.9978f, 61.9486f, 29.1443f)
                lineTo(34.769f, 56.3239f)
                curveTo(34.6224f, 56.4704f, 34.4237f, 56.5528f, 34.2164f, 56.5528f)
                curveTo(34.0091f, 56.5528f, 33.8104f, 56.4704f, 33.6638f, 56.3239f)
                lineTo(20.1845f, 42.8446f)
                close()
            }
        }.build()
        // Written only after a successful build, so a failed build is retried on the next read.
        _circledCheck = icon
        return icon
    }

