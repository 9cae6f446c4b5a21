/*
 * Supplies an 82 by 107 dp vector illustration as an extension property on PCloudIllustrations,
 * with one file-private field as the only shared state: the getter returns that field when it is
 * set, and otherwise builds a new vector and stores it. Each layer is a PathBuilder whose node
 * list goes to ImageVector.Builder.addPath along with that layer's own fill, alpha and stroke
 * settings, and the builder paints the layers in the order they are added. Only the ring is
 * stroked. The badge and the diamond are fill-only, and the diamond alone uses even-odd filling,
 * so its inner subpaths show as gaps.
 */
package com.jallevo.imagevectors

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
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
 * Kotlin form of the decompiled DiamondBackgroundKt.java (same facade), which Java can't compile for
 * its Dp.constructor-impl/getButt-KaPHkGw/addPath-oIyEayM calls. Built on the first read and kept
 * afterwards: a gradient-filled scalloped badge, a ring, and a faceted diamond, in that order.
 */
private var _diamondBackgroundOffset: ImageVector? = null

/**
 * The getter never reads its PCloudIllustrations receiver, so every receiver shares the single
 * cached vector.
 */
public val PCloudIllustrations.DiamondBackground: ImageVector
    get() {
        // A non-null cache ends the getter here, so later reads return the same instance without
        // rebuilding any path.
        _diamondBackgroundOffset?.let { return it }
        // Default size and viewport use the same numbers, so one path unit is one dp at default
        // size. The builder's name string is its own label and differs from the property name.
        val builder = ImageVector.Builder(
            name = "DiamondBackgroundOffset",
            defaultWidth = 82.dp,
            defaultHeight = 107.dp,
            viewportWidth = 82f,
            viewportHeight = 107f,
        )
        // The gradient runs straight down along x 59, from y -11 to y 107, which matches the
        // badge's vertical reach (topmost point about y -10.97, lowest about y 107.06). The first
        // stop therefore lands at the badge's top and the second at its bottom, and because both
        // ends share x 59 the colour changes only with y.
        val gradient = Brush.linearGradient(
            0.0f to Color(0xFF6BCC17),
            1.0f to Color(0xFF4B9C15),
            start = Offset(59.0f, -11.0f),
            end = Offset(59.0f, 107.0f),
        )
        // The badge's points reach x about 118 and y about -11, past the 82 by 107 viewport, so
        // only part of its outline falls inside the icon's area. Its stroke is null, so the stroke
        // alpha, width, cap, join and miter values passed with it draw nothing.
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outline starts at (18.427, 7.663), and the last curve ends on that same
                // point, so close() adds no visible straight segment.
                moveTo(18.427f, 7.663f)
                // The outline repeats one pattern sixteen times: four tight curves round a bump,
                // then one wide curve spans to the next bump.
                curveTo(18.498f, 6.705f, 18.76f, 5.772f, 19.198f, 4.918f)
                curveTo(19.636f, 4.064f, 20.242f, 3.306f, 20.978f, 2.691f)
                curveTo(21.715f, 2.075f, 22.568f, 1.614f, 23.486f, 1.334f)
                curveTo(24.404f, 1.054f, 25.369f, 0.962f, 26.324f, 1.063f)
                curveTo(30.331f, 1.475f, 35.164f, -1.177f, 36.991f, -4.772f)
                curveTo(37.422f, -5.625f, 38.018f, -6.384f, 38.746f, -7.004f)
                curveTo(39.473f, -7.624f, 40.317f, -8.094f, 41.227f, -8.384f)
                curveTo(42.138f, -8.675f, 43.097f, -8.781f, 44.049f, -8.698f)
                curveTo(45.002f, -8.614f, 45.928f, -8.341f, 46.773f, -7.895f)
                curveTo(50.367f, -6.009f, 55.79f, -6.599f, 58.854f, -9.251f)
                curveTo(59.58f, -9.878f, 60.424f, -10.354f, 61.337f, -10.65f)
                curveTo(62.25f, -10.946f, 63.212f, -11.056f, 64.168f, -10.974f)
                curveTo(65.124f, -10.891f, 66.054f, -10.618f, 66.902f, -10.17f)
                curveTo(67.751f, -9.722f, 68.501f, -9.109f, 69.108f, -8.367f)
                curveTo(71.701f, -5.243f, 76.946f, -3.711f, 80.777f, -4.949f)
                curveTo(81.686f, -5.244f, 82.645f, -5.356f, 83.597f, -5.279f)
                curveTo(84.55f, -5.202f, 85.478f, -4.936f, 86.327f, -4.498f)
                curveTo(87.177f, -4.059f, 87.931f, -3.457f, 88.546f, -2.725f)
                curveTo(89.161f, -1.994f, 89.625f, -1.148f, 89.911f, -0.236f)
                curveTo(91.091f, 3.654f, 95.332f, 7.072f, 99.399f, 7.367f)
                curveTo(100.356f, 7.438f, 101.29f, 7.7f, 102.144f, 8.139f)
                curveTo(102.998f, 8.577f, 103.755f, 9.183f, 104.37f, 9.92f)
                curveTo(104.985f, 10.656f, 105.447f, 11.509f, 105.726f, 12.428f)
                curveTo(106.005f, 13.346f, 106.097f, 14.311f, 105.996f, 15.266f)
                curveTo(105.584f, 19.273f, 108.236f, 24.106f, 111.831f, 25.933f)
                curveTo(112.684f, 26.364f, 113.443f, 26.96f, 114.063f, 27.688f)
                curveTo(114.683f, 28.415f, 115.153f, 29.258f, 115.443f, 30.169f)
                curveTo(115.734f, 31.08f, 115.841f, 32.039f, 115.757f, 32.991f)
                curveTo(115.673f, 33.944f, 115.4f, 34.869f, 114.954f, 35.715f)
                curveTo(113.068f, 39.309f, 113.658f, 44.732f, 116.251f, 47.796f)
                curveTo(116.878f, 48.522f, 117.354f, 49.366f, 117.65f, 50.279f)
                curveTo(117.946f, 51.191f, 118.056f, 52.154f, 117.973f, 53.11f)
                curveTo(117.891f, 54.066f, 117.618f, 54.995f, 117.17f, 55.844f)
                curveTo(116.722f, 56.693f, 116.109f, 57.443f, 115.367f, 58.05f)
                curveTo(112.243f, 60.643f, 110.711f, 65.888f, 111.949f, 69.719f)
                curveTo(112.244f, 70.628f, 112.356f, 71.587f, 112.279f, 72.539f)
                curveTo(112.202f, 73.492f, 111.936f, 74.42f, 111.498f, 75.27f)
                curveTo(111.059f, 76.119f, 110.457f, 76.873f, 109.725f, 77.488f)
                curveTo(108.993f, 78.103f, 108.147f, 78.567f, 107.234f, 78.853f)
                curveTo(103.345f, 80.033f, 99.927f, 84.275f, 99.632f, 88.341f)
                curveTo(99.561f, 89.298f, 99.299f, 90.231f, 98.86f, 91.085f)
                curveTo(98.422f, 91.939f, 97.817f, 92.696f, 97.08f, 93.311f)
                curveTo(96.344f, 93.926f, 95.491f, 94.388f, 94.573f, 94.667f)
                curveTo(93.655f, 94.947f, 92.69f, 95.039f, 91.735f, 94.938f)
                curveTo(87.728f, 94.526f, 82.896f, 97.178f, 81.069f, 100.773f)
                curveTo(80.638f, 101.626f, 80.041f, 102.385f, 79.314f, 103.005f)
                curveTo(78.587f, 103.625f, 77.743f, 104.095f, 76.832f, 104.385f)
                curveTo(75.922f, 104.676f, 74.962f, 104.783f, 74.01f, 104.699f)
                curveTo(73.058f, 104.615f, 72.132f, 104.342f, 71.286f, 103.896f)
                curveTo(67.692f, 102.01f, 62.27f, 102.6f, 59.205f, 105.252f)
                curveTo(58.48f, 105.879f, 57.636f, 106.354f, 56.724f, 106.65f)
                curveTo(55.812f, 106.946f, 54.85f, 107.056f, 53.894f, 106.974f)
                curveTo(52.939f, 106.891f, 52.01f, 106.619f, 51.161f, 106.172f)
                curveTo(50.313f, 105.725f, 49.563f, 105.112f, 48.955f, 104.37f)
                curveTo(46.362f, 101.247f, 41.118f, 99.715f, 37.287f, 100.952f)
                curveTo(36.374f, 101.249f, 35.411f, 101.36f, 34.455f, 101.279f)
                curveTo(33.498f, 101.199f, 32.568f, 100.928f, 31.717f, 100.484f)
                curveTo(30.867f, 100.039f, 30.113f, 99.43f, 29.501f, 98.69f)
                curveTo(28.889f, 97.951f, 28.431f, 97.097f, 28.153f, 96.179f)
                curveTo(26.973f, 92.289f, 22.731f, 88.871f, 18.664f, 88.576f)
                curveTo(17.707f, 88.506f, 16.773f, 88.244f, 15.919f, 87.806f)
                curveTo(15.064f, 87.368f, 14.307f, 86.762f, 13.691f, 86.025f)
                curveTo(13.075f, 85.289f, 12.614f, 84.436f, 12.334f, 83.517f)
                curveTo(12.054f, 82.599f, 11.962f, 81.633f, 12.063f, 80.678f)
                curveTo(12.475f, 76.671f, 9.823f, 71.839f, 6.228f, 70.012f)
                curveTo(5.375f, 69.581f, 4.616f, 68.984f, 3.996f, 68.257f)
                curveTo(3.376f, 67.529f, 2.906f, 66.686f, 2.616f, 65.775f)
                curveTo(2.325f, 64.865f, 2.219f, 63.905f, 2.303f, 62.953f)
                curveTo(2.386f, 62.001f, 2.659f, 61.075f, 3.105f, 60.229f)
                curveTo(4.991f, 56.635f, 4.401f, 51.212f, 1.749f, 48.148f)
                curveTo(1.122f, 47.422f, 0.646f, 46.578f, 0.35f, 45.666f)
                curveTo(0.054f, 44.753f, -0.056f, 43.79f, 0.027f, 42.834f)
                curveTo(0.109f, 41.879f, 0.382f, 40.949f, 0.83f, 40.1f)
                curveTo(1.278f, 39.252f, 1.891f, 38.501f, 2.633f, 37.894f)
                curveTo(5.757f, 35.301f, 7.289f, 30.056f, 6.051f, 26.225f)
                curveTo(5.756f, 25.316f, 5.643f, 24.358f, 5.72f, 23.405f)
                curveTo(5.798f, 22.452f, 6.063f, 21.524f, 6.501f, 20.674f)
                curveTo(6.94f, 19.824f, 7.542f, 19.07f, 8.274f, 18.455f)
                curveTo(9.006f, 17.84f, 9.852f, 17.376f, 10.764f, 17.09f)
                curveTo(14.656f, 15.972f, 18.073f, 11.672f, 18.427f, 7.663f)
                close()
                // The badge is the first layer added, so the ring and diamond are drawn over it.
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = gradient,
            fillAlpha = 0.1f,
            stroke = null,
            strokeAlpha = 0.1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // Four cubic curves pass through (60.1, 94.357), (105.062, 47.089), (57.795, 2.127) and
        // (12.833, 49.395), approximating a circle centred near (58.95, 48.24) with a radius of
        // about 46.1. The fill colour has zero alpha, so the 0.1 fill alpha changes nothing and
        // only the 2-wide white stroke at 0.33 alpha is visible.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(60.1f, 94.357f)
                curveTo(85.569f, 93.72f, 105.699f, 72.558f, 105.062f, 47.089f)
                curveTo(104.426f, 21.621f, 83.263f, 1.491f, 57.795f, 2.127f)
                curveTo(32.326f, 2.764f, 12.196f, 23.927f, 12.833f, 49.395f)
                curveTo(13.469f, 74.863f, 34.632f, 94.994f, 60.1f, 94.357f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 0.1f,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 0.33f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // EvenOdd decides how the facets look. Every facet subpath lies inside the outline, so a
        // point in a facet crosses two boundaries and is left unfilled, which leaves each facet as
        // a gap in the 0.4-alpha white fill. Under NonZero the result would depend on each facet's
        // winding direction relative to the outline.
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outline is symmetric about x 59: its top edge spans x 46.979 to x 71.021
                // (midpoint 59.0), its widest points sit at x 28.988 and x 89.008 (midpoint
                // 58.998), and its bottom tip is at x 58.998.
                moveTo(46.979f, 21.182f)
                curveTo(46.19f, 21.176f, 45.408f, 21.33f, 44.68f, 21.635f)
                curveTo(43.952f, 21.94f, 43.293f, 22.39f, 42.744f, 22.957f)
                lineTo(30.721f, 34.972f)
                curveTo(29.737f, 35.952f, 29.125f, 37.244f, 28.988f, 38.626f)
                curveTo(28.851f, 40.008f, 29.198f, 41.395f, 29.97f, 42.549f)
                // This straight edge and its mirror, from (63.984, 78.594) to (88.027, 42.549),
                // form the lower sides. The curves between them round the bottom tip, which
                // reaches y 81.257.
                lineTo(54.012f, 78.594f)
                curveTo(54.561f, 79.414f, 55.302f, 80.085f, 56.172f, 80.549f)
                curveTo(57.042f, 81.014f, 58.012f, 81.257f, 58.998f, 81.257f)
                curveTo(59.984f, 81.257f, 60.955f, 81.014f, 61.824f, 80.549f)
                curveTo(62.694f, 80.085f, 63.436f, 79.414f, 63.984f, 78.594f)
                lineTo(88.027f, 42.549f)
                curveTo(88.798f, 41.395f, 89.145f, 40.008f, 89.008f, 38.626f)
                curveTo(88.871f, 37.244f, 88.259f, 35.952f, 87.276f, 34.972f)
                lineTo(75.256f, 22.957f)
                curveTo(74.707f, 22.39f, 74.049f, 21.94f, 73.321f, 21.635f)
                curveTo(72.593f, 21.33f, 71.811f, 21.176f, 71.021f, 21.182f)
                horizontalLineTo(46.979f)
                close()
                // Each closed subpath from here on is one facet inside the outline. Lower facets share the
                // top edge y 41.252 and upper facets the base y 37.225, leaving a plain band between the
                // two rows.
                moveTo(33.865f, 41.252f)
                // Each lower outer facet mirrors its partner about x 59: 33.865 + 84.136, 53.195 +
                // 64.806 and 41.583 + 76.418 all come to about 118, twice the centre line.
                lineTo(53.195f, 70.198f)
                lineTo(41.583f, 41.252f)
                horizontalLineTo(33.865f)
                close()
                moveTo(76.418f, 41.252f)
                lineTo(64.806f, 70.198f)
                lineTo(84.136f, 41.252f)
                horizontalLineTo(76.418f)
                close()
                // The two inner lower facets end at x 60.981 and x 57.02, one on each side of x
                // 59, so a filled strip about 3.96 wide runs down the middle between them.
                moveTo(60.981f, 41.252f)
                verticalLineTo(68.901f)
                lineTo(72.046f, 41.252f)
                horizontalLineTo(60.981f)
                close()
                moveTo(45.954f, 41.252f)
                lineTo(57.02f, 68.901f)
                verticalLineTo(41.252f)
                horizontalLineTo(45.954f)
                close()
                // Upper-row facets have their bases on y 37.225 and their apexes between y 27.803
                // and y 28.076, so they are about 9.1 to 9.4 tall.
                moveTo(34.138f, 37.225f)
                horizontalLineTo(41.379f)
                lineTo(43.36f, 28.076f)
                lineTo(34.138f, 37.225f)
                close()
                moveTo(45.476f, 37.225f)
                horizontalLineTo(54.902f)
                lineTo(47.456f, 27.803f)
                lineTo(45.476f, 37.225f)
                close()
                moveTo(63.098f, 37.225f)
                horizontalLineTo(72.524f)
                lineTo(70.339f, 27.803f)
                lineTo(63.098f, 37.225f)
                close()
                moveTo(76.622f, 37.225f)
                horizontalLineTo(83.863f)
                lineTo(74.436f, 27.803f)
                lineTo(76.622f, 37.225f)
                close()
                // This point-down facet has its base on y 25.209, from x 50.53 to x 67.265, and
                // its apex at (59.0, 35.996), which lies below the upper row's apexes but above
                // their base at y 37.225.
                moveTo(67.265f, 25.209f)
                horizontalLineTo(50.53f)
                lineTo(59.0f, 35.996f)
                lineTo(67.265f, 25.209f)
                close()
                // The diamond is added last, so it is drawn over both the ring and the badge.
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color.White),
            fillAlpha = 0.4f,
            stroke = null,
            strokeAlpha = 0.33f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // The cache is assigned only after build() returns, so the stored value is always a
        // finished vector.
        val icon = builder.build()
        _diamondBackgroundOffset = icon
        return icon
    }
