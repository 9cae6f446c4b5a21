/*
 * Builds an 82 by 107 vector illustration from three stacked layers on the first request, then
 * returns the same instance on every later call. The single static method checks a static cache
 * field. Only when that field is empty does it assemble the image with ImageVector.Builder: a
 * gradient-filled wavy background, a stroked ring, and a white faceted gem cut out with even-odd
 * filling. Layers are drawn in the order their paths are added, so the gem paints over the ring
 * and the ring over the background. The finished vector is stored in the field before it is
 * returned.
 */
package com.jallevo.imagevectors;

import com.jallevo.PCloudIllustrations;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Offset;
import kotlin.Pair;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import kotlin.TuplesKt;

/**
 * Holder for an extension-style getter on PCloudIllustrations; it keeps its only state in the
 * static field below.
 */
public final class DiamondBackgroundKt {
    /**
     * Cache for the built vector: null until the first call to getDiamondBackground completes,
     * then set once and returned unchanged on every later call.
     */
    private static ImageVector _diamondBackgroundOffset = null;

    /**
     * The receiver is only checked for null and is not otherwise read, so every caller gets the
     * same vector whichever PCloudIllustrations value is passed; a null receiver throws before the
     * cache is consulted.
     */
    public static final ImageVector getDiamondBackground(PCloudIllustrations pCloudIllustrations) {
        Intrinsics.checkNotNullParameter(pCloudIllustrations, "<this>");
        // The vector is built once and cached afterwards
        ImageVector cached = _diamondBackgroundOffset;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // Default size and viewport are both 82 by 107, so one viewport unit maps to one dp. The
        // mask 224 sets bits 5 to 7, so the tint colour, tint blend mode and auto-mirror values
        // passed here are replaced by the library defaults.
        ImageVector.Builder builder = new ImageVector.Builder("DiamondBackgroundOffset", Dp.constructor-impl(82.0f), Dp.constructor-impl(107.0f), 82.0f, 107.0f, 0L, 0, false, 224, null);
        // Vertical gradient; each offset packs x and y as two float bit patterns in one long
        Brush gradient = Brush.Companion.linearGradient-mHitzGk$default(Brush.Companion,
                new Pair[]{TuplesKt.to(0.0f, Color.box-impl(ColorKt.Color(4285254679L))), TuplesKt.to(1.0f, Color.box-impl(ColorKt.Color(4283145237L)))},
                Offset.constructor-impl((long) Float.floatToRawIntBits(59.0f) << 32 | Float.floatToRawIntBits(-11.0f) & 0xffffffffL),
                Offset.constructor-impl((long) Float.floatToRawIntBits(59.0f) << 32 | Float.floatToRawIntBits(107.0f) & 0xffffffffL), 0,
                8, null);
        // Cap, join and fill type companions are fetched once here and reused for all three
        // layers; butt caps and miter joins only affect stroked paths, and only the ring has a
        // stroke width above zero.
        StrokeCap.Companion caps = StrokeCap.Companion;
        int backgroundCap = caps.getButt-KaPHkGw();
        StrokeJoin.Companion joins = StrokeJoin.Companion;
        int backgroundJoin = joins.getMiter-LxFBmk8();
        PathFillType.Companion fillTypes = PathFillType.Companion;
        int backgroundFillType = fillTypes.getNonZero-Rg-k1Os();
        // Background outline: a closed wavy loop of cubic curves that starts and ends at (18.427,
        // 7.663). Its points reach x of about 118 and y of about -11, so part of this shape lies
        // outside the 82 by 107 viewport.
        PathBuilder backgroundPath = new PathBuilder();
        backgroundPath.moveTo(18.427f, 7.663f);
        backgroundPath.curveTo(18.498f, 6.705f, 18.76f, 5.772f, 19.198f, 4.918f);
        backgroundPath.curveTo(19.636f, 4.064f, 20.242f, 3.306f, 20.978f, 2.691f);
        backgroundPath.curveTo(21.715f, 2.075f, 22.568f, 1.614f, 23.486f, 1.334f);
        backgroundPath.curveTo(24.404f, 1.054f, 25.369f, 0.962f, 26.324f, 1.063f);
        backgroundPath.curveTo(30.331f, 1.475f, 35.164f, -1.177f, 36.991f, -4.772f);
        backgroundPath.curveTo(37.422f, -5.625f, 38.018f, -6.384f, 38.746f, -7.004f);
        backgroundPath.curveTo(39.473f, -7.624f, 40.317f, -8.094f, 41.227f, -8.384f);
        backgroundPath.curveTo(42.138f, -8.675f, 43.097f, -8.781f, 44.049f, -8.698f);
        backgroundPath.curveTo(45.002f, -8.614f, 45.928f, -8.341f, 46.773f, -7.895f);
        backgroundPath.curveTo(50.367f, -6.009f, 55.79f, -6.599f, 58.854f, -9.251f);
        backgroundPath.curveTo(59.58f, -9.878f, 60.424f, -10.354f, 61.337f, -10.65f);
        backgroundPath.curveTo(62.25f, -10.946f, 63.212f, -11.056f, 64.168f, -10.974f);
        backgroundPath.curveTo(65.124f, -10.891f, 66.054f, -10.618f, 66.902f, -10.17f);
        backgroundPath.curveTo(67.751f, -9.722f, 68.501f, -9.109f, 69.108f, -8.367f);
        backgroundPath.curveTo(71.701f, -5.243f, 76.946f, -3.711f, 80.777f, -4.949f);
        backgroundPath.curveTo(81.686f, -5.244f, 82.645f, -5.356f, 83.597f, -5.279f);
        backgroundPath.curveTo(84.55f, -5.202f, 85.478f, -4.936f, 86.327f, -4.498f);
        backgroundPath.curveTo(87.177f, -4.059f, 87.931f, -3.457f, 88.546f, -2.725f);
        backgroundPath.curveTo(89.161f, -1.994f, 89.625f, -1.148f, 89.911f, -0.236f);
        backgroundPath.curveTo(91.091f, 3.654f, 95.332f, 7.072f, 99.399f, 7.367f);
        backgroundPath.curveTo(100.356f, 7.438f, 101.29f, 7.7f, 102.144f, 8.139f);
        backgroundPath.curveTo(102.998f, 8.577f, 103.755f, 9.183f, 104.37f, 9.92f);
        backgroundPath.curveTo(104.985f, 10.656f, 105.447f, 11.509f, 105.726f, 12.428f);
        backgroundPath.curveTo(106.005f, 13.346f, 106.097f, 14.311f, 105.996f, 15.266f);
        backgroundPath.curveTo(105.584f, 19.273f, 108.236f, 24.106f, 111.831f, 25.933f);
        backgroundPath.curveTo(112.684f, 26.364f, 113.443f, 26.96f, 114.063f, 27.688f);
        backgroundPath.curveTo(114.683f, 28.415f, 115.153f, 29.258f, 115.443f, 30.169f);
        backgroundPath.curveTo(115.734f, 31.08f, 115.841f, 32.039f, 115.757f, 32.991f);
        backgroundPath.curveTo(115.673f, 33.944f, 115.4f, 34.869f, 114.954f, 35.715f);
        backgroundPath.curveTo(113.068f, 39.309f, 113.658f, 44.732f, 116.251f, 47.796f);
        backgroundPath.curveTo(116.878f, 48.522f, 117.354f, 49.366f, 117.65f, 50.279f);
        backgroundPath.curveTo(117.946f, 51.191f, 118.056f, 52.154f, 117.973f, 53.11f);
        backgroundPath.curveTo(117.891f, 54.066f, 117.618f, 54.995f, 117.17f, 55.844f);
        backgroundPath.curveTo(116.722f, 56.693f, 116.109f, 57.443f, 115.367f, 58.05f);
        backgroundPath.curveTo(112.243f, 60.643f, 110.711f, 65.888f, 111.949f, 69.719f);
        backgroundPath.curveTo(112.244f, 70.628f, 112.356f, 71.587f, 112.279f, 72.539f);
        backgroundPath.curveTo(112.202f, 73.492f, 111.936f, 74.42f, 111.498f, 75.27f);
        backgroundPath.curveTo(111.059f, 76.119f, 110.457f, 76.873f, 109.725f, 77.488f);
        backgroundPath.curveTo(108.993f, 78.103f, 108.147f, 78.567f, 107.234f, 78.853f);
        backgroundPath.curveTo(103.345f, 80.033f, 99.927f, 84.275f, 99.632f, 88.341f);
        backgroundPath.curveTo(99.561f, 89.298f, 99.299f, 90.231f, 98.86f, 91.085f);
        backgroundPath.curveTo(98.422f, 91.939f, 97.817f, 92.696f, 97.08f, 93.311f);
        backgroundPath.curveTo(96.344f, 93.926f, 95.491f, 94.388f, 94.573f, 94.667f);
        backgroundPath.curveTo(93.655f, 94.947f, 92.69f, 95.039f, 91.735f, 94.938f);
        backgroundPath.curveTo(87.728f, 94.526f, 82.896f, 97.178f, 81.069f, 100.773f);
        backgroundPath.curveTo(80.638f, 101.626f, 80.041f, 102.385f, 79.314f, 103.005f);
        backgroundPath.curveTo(78.587f, 103.625f, 77.743f, 104.095f, 76.832f, 104.385f);
        backgroundPath.curveTo(75.922f, 104.676f, 74.962f, 104.783f, 74.01f, 104.699f);
        backgroundPath.curveTo(73.058f, 104.615f, 72.132f, 104.342f, 71.286f, 103.896f);
        backgroundPath.curveTo(67.692f, 102.01f, 62.27f, 102.6f, 59.205f, 105.252f);
        backgroundPath.curveTo(58.48f, 105.879f, 57.636f, 106.354f, 56.724f, 106.65f);
        backgroundPath.curveTo(55.812f, 106.946f, 54.85f, 107.056f, 53.894f, 106.974f);
        backgroundPath.curveTo(52.939f, 106.891f, 52.01f, 106.619f, 51.161f, 106.172f);
        backgroundPath.curveTo(50.313f, 105.725f, 49.563f, 105.112f, 48.955f, 104.37f);
        backgroundPath.curveTo(46.362f, 101.247f, 41.118f, 99.715f, 37.287f, 100.952f);
        backgroundPath.curveTo(36.374f, 101.249f, 35.411f, 101.36f, 34.455f, 101.279f);
        backgroundPath.curveTo(33.498f, 101.199f, 32.568f, 100.928f, 31.717f, 100.484f);
        backgroundPath.curveTo(30.867f, 100.039f, 30.113f, 99.43f, 29.501f, 98.69f);
        backgroundPath.curveTo(28.889f, 97.951f, 28.431f, 97.097f, 28.153f, 96.179f);
        backgroundPath.curveTo(26.973f, 92.289f, 22.731f, 88.871f, 18.664f, 88.576f);
        backgroundPath.curveTo(17.707f, 88.506f, 16.773f, 88.244f, 15.919f, 87.806f);
        backgroundPath.curveTo(15.064f, 87.368f, 14.307f, 86.762f, 13.691f, 86.025f);
        backgroundPath.curveTo(13.075f, 85.289f, 12.614f, 84.436f, 12.334f, 83.517f);
        backgroundPath.curveTo(12.054f, 82.599f, 11.962f, 81.633f, 12.063f, 80.678f);
        backgroundPath.curveTo(12.475f, 76.671f, 9.823f, 71.839f, 6.228f, 70.012f);
        backgroundPath.curveTo(5.375f, 69.581f, 4.616f, 68.984f, 3.996f, 68.257f);
        backgroundPath.curveTo(3.376f, 67.529f, 2.906f, 66.686f, 2.616f, 65.775f);
        backgroundPath.curveTo(2.325f, 64.865f, 2.219f, 63.905f, 2.303f, 62.953f);
        backgroundPath.curveTo(2.386f, 62.001f, 2.659f, 61.075f, 3.105f, 60.229f);
        backgroundPath.curveTo(4.991f, 56.635f, 4.401f, 51.212f, 1.749f, 48.148f);
        backgroundPath.curveTo(1.122f, 47.422f, 0.646f, 46.578f, 0.35f, 45.666f);
        backgroundPath.curveTo(0.054f, 44.753f, -0.056f, 43.79f, 0.027f, 42.834f);
        backgroundPath.curveTo(0.109f, 41.879f, 0.382f, 40.949f, 0.83f, 40.1f);
        backgroundPath.curveTo(1.278f, 39.252f, 1.891f, 38.501f, 2.633f, 37.894f);
        backgroundPath.curveTo(5.757f, 35.301f, 7.289f, 30.056f, 6.051f, 26.225f);
        backgroundPath.curveTo(5.756f, 25.316f, 5.643f, 24.358f, 5.72f, 23.405f);
        backgroundPath.curveTo(5.798f, 22.452f, 6.063f, 21.524f, 6.501f, 20.674f);
        backgroundPath.curveTo(6.94f, 19.824f, 7.542f, 19.07f, 8.274f, 18.455f);
        backgroundPath.curveTo(9.006f, 17.84f, 9.852f, 17.376f, 10.764f, 17.09f);
        // This last curve lands exactly on the starting point, so close() adds no visible segment.
        backgroundPath.curveTo(14.656f, 15.972f, 18.073f, 11.672f, 18.427f, 7.663f);
        backgroundPath.close();
        // Background layer: gradient fill at 10% alpha with no stroke brush and zero stroke width,
        // so only the fill shows. The mask 14336 sets bits 11 to 13, so the three trailing zeros
        // for trim start, end and offset are ignored and the defaults apply; otherwise a trim end
        // of 0 would hide the path.
        ImageVector.Builder.addPath-oIyEayM$default(builder, backgroundPath.getNodes(), backgroundFillType, "", gradient, 0.1f, null, 0.1f, 0.0f, backgroundCap, backgroundJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        SolidColor circleFill = new SolidColor(ColorKt.Color(0), null);
        SolidColor circleStroke = new SolidColor(ColorKt.Color(4294967295L), null);
        int circleCap = caps.getButt-KaPHkGw();
        int circleJoin = joins.getMiter-LxFBmk8();
        int circleFillType = fillTypes.getNonZero-Rg-k1Os();
        // Ring: four cubic segments through (60.1, 94.357), (105.062, 47.089), (57.795, 2.127) and
        // (12.833, 49.395), approximating a circle of radius about 46 centred near (59, 48).
        PathBuilder circlePath = new PathBuilder();
        circlePath.moveTo(60.1f, 94.357f);
        circlePath.curveTo(85.569f, 93.72f, 105.699f, 72.558f, 105.062f, 47.089f);
        circlePath.curveTo(104.426f, 21.621f, 83.263f, 1.491f, 57.795f, 2.127f);
        circlePath.curveTo(32.326f, 2.764f, 12.196f, 23.927f, 12.833f, 49.395f);
        circlePath.curveTo(13.469f, 74.863f, 34.632f, 94.994f, 60.1f, 94.357f);
        circlePath.close();
        // Ring layer: fill brush at 10% alpha plus a 2-unit stroke at 33% alpha; this is the only
        // layer with a visible stroke.
        ImageVector.Builder.addPath-oIyEayM$default(builder, circlePath.getNodes(), circleFillType, "", circleFill, 0.1f, circleStroke, 0.33f, 2.0f, circleCap, circleJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        SolidColor diamondFill = new SolidColor(Color.Companion.getWhite-0d7_KjU(), null);
        int diamondCap = caps.getButt-KaPHkGw();
        int diamondJoin = joins.getMiter-LxFBmk8();
        // Even-odd filling makes the gem's facets: every sub-path after the first outline lies
        // inside it, so each one flips the inside test and is punched out as a hole, leaving thin
        // white lines between the facets.
        int diamondFillType = fillTypes.getEvenOdd-Rg-k1Os();
        // Outer gem outline: a flat top edge at y = 21.182 from x 46.979 to 71.021, rounded
        // shoulders, then slanted sides down to a rounded point near (59, 81.257).
        PathBuilder diamondPath = new PathBuilder();
        diamondPath.moveTo(46.979f, 21.182f);
        diamondPath.curveTo(46.19f, 21.176f, 45.408f, 21.33f, 44.68f, 21.635f);
        diamondPath.curveTo(43.952f, 21.94f, 43.293f, 22.39f, 42.744f, 22.957f);
        diamondPath.lineTo(30.721f, 34.972f);
        diamondPath.curveTo(29.737f, 35.952f, 29.125f, 37.244f, 28.988f, 38.626f);
        diamondPath.curveTo(28.851f, 40.008f, 29.198f, 41.395f, 29.97f, 42.549f);
        diamondPath.lineTo(54.012f, 78.594f);
        diamondPath.curveTo(54.561f, 79.414f, 55.302f, 80.085f, 56.172f, 80.549f);
        diamondPath.curveTo(57.042f, 81.014f, 58.012f, 81.257f, 58.998f, 81.257f);
        diamondPath.curveTo(59.984f, 81.257f, 60.955f, 81.014f, 61.824f, 80.549f);
        diamondPath.curveTo(62.694f, 80.085f, 63.436f, 79.414f, 63.984f, 78.594f);
        diamondPath.lineTo(88.027f, 42.549f);
        diamondPath.curveTo(88.798f, 41.395f, 89.145f, 40.008f, 89.008f, 38.626f);
        diamondPath.curveTo(88.871f, 37.244f, 88.259f, 35.952f, 87.276f, 34.972f);
        diamondPath.lineTo(75.256f, 22.957f);
        diamondPath.curveTo(74.707f, 22.39f, 74.049f, 21.94f, 73.321f, 21.635f);
        diamondPath.curveTo(72.593f, 21.33f, 71.811f, 21.176f, 71.021f, 21.182f);
        diamondPath.horizontalLineTo(46.979f);
        diamondPath.close();
        // Four lower facets between y 41.252 and about 70, two outer and two inner triangles,
        // mirrored around x = 59 (for example 33.865 and 84.136 sum to about 118).
        diamondPath.moveTo(33.865f, 41.252f);
        diamondPath.lineTo(53.195f, 70.198f);
        diamondPath.lineTo(41.583f, 41.252f);
        diamondPath.horizontalLineTo(33.865f);
        diamondPath.close();
        diamondPath.moveTo(76.418f, 41.252f);
        diamondPath.lineTo(64.806f, 70.198f);
        diamondPath.lineTo(84.136f, 41.252f);
        diamondPath.horizontalLineTo(76.418f);
        diamondPath.close();
        diamondPath.moveTo(60.981f, 41.252f);
        diamondPath.verticalLineTo(68.901f);
        diamondPath.lineTo(72.046f, 41.252f);
        diamondPath.horizontalLineTo(60.981f);
        diamondPath.close();
        diamondPath.moveTo(45.954f, 41.252f);
        diamondPath.lineTo(57.02f, 68.901f);
        diamondPath.verticalLineTo(41.252f);
        diamondPath.horizontalLineTo(45.954f);
        diamondPath.close();
        // Upper facets: four triangles with bases on y = 37.225, then one inverted triangle under
        // the top edge with its apex at (59, 35.996).
        diamondPath.moveTo(34.138f, 37.225f);
        diamondPath.horizontalLineTo(41.379f);
        diamondPath.lineTo(43.36f, 28.076f);
        diamondPath.lineTo(34.138f, 37.225f);
        diamondPath.close();
        diamondPath.moveTo(45.476f, 37.225f);
        diamondPath.horizontalLineTo(54.902f);
        diamondPath.lineTo(47.456f, 27.803f);
        diamondPath.lineTo(45.476f, 37.225f);
        diamondPath.close();
        diamondPath.moveTo(63.098f, 37.225f);
        diamondPath.horizontalLineTo(72.524f);
        diamondPath.lineTo(70.339f, 27.803f);
        diamondPath.lineTo(63.098f, 37.225f);
        diamondPath.close();
        diamondPath.moveTo(76.622f, 37.225f);
        diamondPath.horizontalLineTo(83.863f);
        diamondPath.lineTo(74.436f, 27.803f);
        diamondPath.lineTo(76.622f, 37.225f);
        diamondPath.close();
        diamondPath.moveTo(67.265f, 25.209f);
        diamondPath.horizontalLineTo(50.53f);
        diamondPath.lineTo(59.0f, 35.996f);
        diamondPath.lineTo(67.265f, 25.209f);
        diamondPath.close();
        // Gem layer: white fill at 40% alpha with no stroke, and the same trim-default mask as the
        // other two layers.
        ImageVector.Builder.addPath-oIyEayM$default(builder, diamondPath.getNodes(), diamondFillType, "", diamondFill, 0.4f, null, 0.33f, 0.0f, diamondCap, diamondJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Because the field is written only after build() returns, an exception while building
        // leaves the cache null, so the next call starts again from scratch.
        ImageVector icon = builder.build();
        _diamondBackgroundOffset = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
