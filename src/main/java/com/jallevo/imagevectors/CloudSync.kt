/*
 * Supplies a 33 by 26 dp vector image on PCloudIllustrations. It is built on first read from one
 * filled path of four closed subpaths, then reused through a private variable. Two subpaths draw
 * corner shapes with curved tails at the left and top. The other two are an outer and an inner
 * cloud outline whose opposite windings leave only a band between them. Every stroke-like part is
 * drawn as filled area about 2.09 units wide rather than with a stroke.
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
 * Starts null; the getter stores the built image here and returns it on later reads.
 */
private var _cloudSync: ImageVector? = null

/**
 * Built on the first read and kept afterwards (Kotlin form of the decompiled CloudSyncKt.java, which
 * Java can't compile for its Dp.constructor-impl/getButt-KaPHkGw calls): one filled path, on a
 * 33 by 26 viewport of 33 by 26 dp.
 */
public val PCloudIllustrations.CloudSync: ImageVector
    get() {
        // Any read after the first returns here without rebuilding.
        _cloudSync?.let { return it }
        // The viewport is not square (33 by 26) but matches the default dp size, so the image
        // keeps its proportions at that size.
        val icon = ImageVector.Builder(
            name = "CloudSync",
            defaultWidth = 33.dp,
            defaultHeight = 26.dp,
            viewportWidth = 33f,
            viewportHeight = 26f,
        ).apply {
            // A single path carries all four subpaths, so they share one fill color and NonZero
            // winding. Overlaps and holes are therefore decided by winding direction rather than
            // by separate layers.
            path(fill = SolidColor(Color(0xFF1C1B1F)), strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                // First subpath: a curve down the left side ending in a corner shape. It has a
                // vertical arm at x 7.0307 to 9.1244 and a horizontal arm at y 23.6948 to 25.7886.
                // Both arms are 2.094 units thick.
                moveTo(2.1781f, 13.1265f)
                curveTo(2.1781f, 14.8579f, 2.5475f, 16.4501f, 3.2861f, 17.9032f)
                curveTo(4.0247f, 19.3562f, 5.2729f, 20.759f, 7.0307f, 22.1115f)
                verticalLineTo(18.0644f)
                curveTo(7.0307f, 17.7625f, 7.1297f, 17.5125f, 7.3277f, 17.3144f)
                curveTo(7.5255f, 17.1164f, 7.7755f, 17.0173f, 8.0777f, 17.0173f)
                curveTo(8.3797f, 17.0173f, 8.6297f, 17.1164f, 8.8277f, 17.3144f)
                curveTo(9.0255f, 17.5125f, 9.1244f, 17.7625f, 9.1244f, 18.0644f)
                verticalLineTo(24.4852f)
                curveTo(9.1244f, 24.8619f, 9.0013f, 25.1733f, 8.7552f, 25.4194f)
                curveTo(8.5094f, 25.6655f, 8.198f, 25.7886f, 7.8211f, 25.7886f)
                horizontalLineTo(1.4002f)
                curveTo(1.0983f, 25.7886f, 0.8483f, 25.6896f, 0.6502f, 25.4915f)
                curveTo(0.4522f, 25.2937f, 0.3532f, 25.0437f, 0.3532f, 24.7415f)
                curveTo(0.3532f, 24.4396f, 0.4522f, 24.1897f, 0.6502f, 23.9919f)
                curveTo(0.8483f, 23.7939f, 1.0983f, 23.6948f, 1.4002f, 23.6948f)
                horizontalLineTo(5.6223f)
                curveTo(3.7479f, 22.1634f, 2.3562f, 20.5576f, 1.4473f, 18.8773f)
                curveTo(0.5384f, 17.1971f, 0.084f, 15.2801f, 0.084f, 13.1265f)
                curveTo(0.084f, 10.6662f, 0.7268f, 8.3868f, 2.0123f, 6.2882f)
                curveTo(3.2979f, 4.1895f, 5.0568f, 2.5893f, 7.289f, 1.4873f)
                curveTo(7.5512f, 1.3529f, 7.8143f, 1.339f, 8.0781f, 1.4457f)
                curveTo(8.342f, 1.5526f, 8.5273f, 1.7393f, 8.634f, 2.0057f)
                curveTo(8.7295f, 2.279f, 8.7218f, 2.5469f, 8.6107f, 2.8094f)
                curveTo(8.4995f, 3.0719f, 8.3183f, 3.2669f, 8.0669f, 3.3944f)
                curveTo(6.3291f, 4.2883f, 4.9131f, 5.6039f, 3.819f, 7.3411f)
                curveTo(2.7251f, 9.0783f, 2.1781f, 11.0068f, 2.1781f, 13.1265f)
                close()
                // Outer cloud edge, spanning x 13.4173 to 32.584 and y 13.4169 to 25.9169. It
                // starts at the bottom and heads left, then up.
                moveTo(18.0007f, 25.9169f)
                curveTo(16.7401f, 25.9169f, 15.6611f, 25.4682f, 14.7636f, 24.5707f)
                curveTo(13.8661f, 23.6732f, 13.4173f, 22.5941f, 13.4173f, 21.3336f)
                curveTo(13.4173f, 20.1072f, 13.8357f, 19.0521f, 14.6723f, 18.1682f)
                curveTo(15.5087f, 17.2843f, 16.5722f, 16.8146f, 17.8627f, 16.759f)
                curveTo(18.303f, 15.7623f, 18.9723f, 14.9562f, 19.8707f, 14.3407f)
                curveTo(20.7693f, 13.7248f, 21.8126f, 13.4169f, 23.0007f, 13.4169f)
                curveTo(24.4195f, 13.4169f, 25.6476f, 13.8827f, 26.6848f, 14.8144f)
                curveTo(27.7223f, 15.7461f, 28.3361f, 16.9469f, 28.5261f, 18.4169f)
                horizontalLineTo(28.8277f)
                curveTo(29.8769f, 18.4169f, 30.7652f, 18.7844f, 31.4927f, 19.5194f)
                curveTo(32.2202f, 20.2544f, 32.584f, 21.123f, 32.584f, 22.1252f)
                curveTo(32.584f, 23.1744f, 32.2212f, 24.0686f, 31.4957f, 24.8077f)
                curveTo(30.7704f, 25.5472f, 29.8832f, 25.9169f, 28.834f, 25.9169f)
                horizontalLineTo(18.0007f)
                close()
                // Third subpath: a corner shape near the top-left with a curved tail toward the
                // right. Its vertical arm spans x 16.9386 to 19.0327 and its horizontal arm y
                // 0.2119 to 2.3057, again 2.094 units thick.
                moveTo(19.0327f, 3.9053f)
                verticalLineTo(7.9361f)
                curveTo(19.0327f, 8.238f, 18.9337f, 8.488f, 18.7357f, 8.6861f)
                curveTo(18.5376f, 8.8841f, 18.2876f, 8.9832f, 17.9857f, 8.9832f)
                curveTo(17.6837f, 8.9832f, 17.4337f, 8.8841f, 17.2357f, 8.6861f)
                curveTo(17.0376f, 8.488f, 16.9386f, 8.238f, 16.9386f, 7.9361f)
                verticalLineTo(1.5152f)
                curveTo(16.9386f, 1.1386f, 17.0616f, 0.8272f, 17.3077f, 0.5811f)
                curveTo(17.5538f, 0.335f, 17.8654f, 0.2119f, 18.2423f, 0.2119f)
                horizontalLineTo(24.6632f)
                curveTo(24.9651f, 0.2119f, 25.2151f, 0.3109f, 25.4132f, 0.509f)
                curveTo(25.6109f, 0.7068f, 25.7098f, 0.9568f, 25.7098f, 1.259f)
                curveTo(25.7098f, 1.5609f, 25.6109f, 1.8108f, 25.4132f, 2.0086f)
                curveTo(25.2151f, 2.2066f, 24.9651f, 2.3057f, 24.6632f, 2.3057f)
                horizontalLineTo(20.4132f)
                curveTo(21.7557f, 3.4532f, 22.8352f, 4.6418f, 23.6519f, 5.8715f)
                curveTo(24.4686f, 7.1012f, 25.0709f, 8.3636f, 25.459f, 9.6586f)
                curveTo(25.5473f, 9.9327f, 25.5137f, 10.1944f, 25.3582f, 10.4436f)
                curveTo(25.2023f, 10.693f, 24.9788f, 10.8447f, 24.6877f, 10.8986f)
                curveTo(24.4077f, 10.96f, 24.1444f, 10.9086f, 23.8977f, 10.7444f)
                curveTo(23.6508f, 10.5802f, 23.4838f, 10.3611f, 23.3969f, 10.0869f)
                curveTo(23.0488f, 8.9658f, 22.5413f, 7.9244f, 21.8744f, 6.9627f)
                curveTo(21.2077f, 6.0014f, 20.2605f, 4.9822f, 19.0327f, 3.9053f)
                close()
                // The inner cloud edge is inset 2.094 on each side: left 15.5115 vs 13.4173, right
                // 30.4898 vs 32.584, bottom 23.8227 vs 25.9169. It starts at the bottom going
                // right, the reverse of the outer edge. Under NonZero the interior sums to zero
                // and stays empty, so only a 2.094-wide cloud outline is painted.
                moveTo(18.0007f, 23.8227f)
                horizontalLineTo(28.834f)
                curveTo(29.2907f, 23.8227f, 29.6808f, 23.6609f, 30.0044f, 23.3373f)
                curveTo(30.328f, 23.0137f, 30.4898f, 22.6236f, 30.4898f, 22.1669f)
                curveTo(30.4898f, 21.7102f, 30.328f, 21.3201f, 30.0044f, 20.9965f)
                curveTo(29.6808f, 20.6729f, 29.2907f, 20.5111f, 28.834f, 20.5111f)
                horizontalLineTo(26.7398f)
                verticalLineTo(19.2502f)
                curveTo(26.7398f, 18.2102f, 26.3766f, 17.3271f, 25.6502f, 16.6007f)
                curveTo(24.9238f, 15.8743f, 24.0407f, 15.5111f, 23.0007f, 15.5111f)
                curveTo(21.9607f, 15.5111f, 21.0855f, 15.8382f, 20.3752f, 16.4923f)
                curveTo(19.6647f, 17.1465f, 19.2987f, 17.9126f, 19.2773f, 18.7907f)
                verticalLineTo(18.8444f)
                horizontalLineTo(18.0007f)
                curveTo(17.309f, 18.8444f, 16.7212f, 19.0864f, 16.2373f, 19.5702f)
                curveTo(15.7534f, 20.0541f, 15.5115f, 20.6419f, 15.5115f, 21.3336f)
                curveTo(15.5115f, 22.0252f, 15.7534f, 22.613f, 16.2373f, 23.0969f)
                curveTo(16.7212f, 23.5808f, 17.309f, 23.8227f, 18.0007f, 23.8227f)
                close()
            }
        }.build()
        // Stored only after build() returns, so the cached value is always a complete image.
        _cloudSync = icon
        return icon
    }
