/*
 * Builds the 54 by 54 crossed-out camera vector on its first read and caches it in a file-private
 * field, so every later read returns the same ImageVector. All five closed subpaths are drawn into
 * one PathBuilder and added as a single path with one solid fill.
 */
@file:JvmName("NoPhotographyKt")

package com.jallevo.ui.illustrations

// Kotlin form of NoPhotographyKt.java (same facade): Kotlin callers read
// PCloudIllustrations.NoPhotography as an extension property, and Java can't call Dp's or Color's
// mangled constructors.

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
 * Cache for the built vector. It is null until the first read of NoPhotography, then shared by
 * every later read on any PCloudIllustrations receiver.
 */
private var _noPhotography: ImageVector? = null

/** The 54 by 54 crossed-out camera illustration, built once; the receiver is never read. */
val PCloudIllustrations.NoPhotography: ImageVector
    get() {
        _noPhotography?.let { return it }
        // Viewport and default size are both 54, so at the default size one path unit draws as one
        // dp.
        val builder = ImageVector.Builder(
            name = "NoPhotography",
            defaultWidth = 54.dp,
            defaultHeight = 54.dp,
            viewportWidth = 54f,
            viewportHeight = 54f,
        )
        // A packed ARGB value read by Compose's Color(Long). It is the only paint, used as the
        // fill of the single path below.
        val solidColor = SolidColor(Color(4292601062L))
        val pathBuilder = PathBuilder()
        // First subpath: a 4-unit band down the right edge (x 49.33 to 53.33) from y 12.49 to a
        // rounded end at y 40.67. At the top-right corner it turns into the top band and the
        // raised part above it, which spans y 2.33 to 11.67 and ends at a rounded tip near (17.7,
        // 6.3).
        pathBuilder.moveTo(53.3319f, 12.4873f)
        pathBuilder.verticalLineTo(38.6667f)
        pathBuilder.curveTo(53.3319f, 39.3333f, 53.1225f, 39.8333f, 52.7039f, 40.1667f)
        pathBuilder.curveTo(52.2847f, 40.5f, 51.8274f, 40.6667f, 51.3319f, 40.6667f)
        pathBuilder.curveTo(50.8363f, 40.6667f, 50.379f, 40.4931f, 49.9599f, 40.146f)
        pathBuilder.curveTo(49.5412f, 39.7989f, 49.3319f, 39.2922f, 49.3319f, 38.626f)
        pathBuilder.verticalLineTo(12.4873f)
        pathBuilder.curveTo(49.3319f, 12.2478f, 49.255f, 12.0511f, 49.1012f, 11.8973f)
        pathBuilder.curveTo(48.9474f, 11.7436f, 48.7507f, 11.6667f, 48.5112f, 11.6667f)
        pathBuilder.horizontalLineTo(40.6859f)
        pathBuilder.curveTo(39.9987f, 11.6667f, 39.3447f, 11.5351f, 38.7239f, 11.272f)
        pathBuilder.curveTo(38.1034f, 11.0085f, 37.5745f, 10.622f, 37.1372f, 10.1127f)
        pathBuilder.lineTo(33.6905f, 6.3333f)
        pathBuilder.horizontalLineTo(22.3065f)
        pathBuilder.lineTo(21.1525f, 7.6053f)
        pathBuilder.curveTo(20.7832f, 8.0462f, 20.3123f, 8.2709f, 19.7399f, 8.2793f)
        pathBuilder.curveTo(19.167f, 8.2882f, 18.6736f, 8.0858f, 18.2599f, 7.672f)
        pathBuilder.curveTo(17.891f, 7.3027f, 17.6954f, 6.8522f, 17.6732f, 6.3207f)
        pathBuilder.curveTo(17.651f, 5.7891f, 17.8243f, 5.3165f, 18.1932f, 4.9027f)
        pathBuilder.lineTo(19.1165f, 3.8873f)
        pathBuilder.curveTo(19.5543f, 3.4051f, 20.0834f, 3.0256f, 20.7039f, 2.7487f)
        pathBuilder.curveTo(21.3243f, 2.4718f, 21.9781f, 2.3333f, 22.6652f, 2.3333f)
        pathBuilder.horizontalLineTo(33.3319f)
        pathBuilder.curveTo(34.019f, 2.3333f, 34.6727f, 2.4718f, 35.2932f, 2.7487f)
        pathBuilder.curveTo(35.9136f, 3.0256f, 36.4427f, 3.4051f, 36.8805f, 3.8873f)
        pathBuilder.lineTo(40.3679f, 7.6667f)
        pathBuilder.horizontalLineTo(48.5112f)
        pathBuilder.curveTo(49.8583f, 7.6667f, 50.9985f, 8.1333f, 51.9319f, 9.0667f)
        pathBuilder.curveTo(52.8652f, 10.0f, 53.3319f, 11.1402f, 53.3319f, 12.4873f)
        pathBuilder.close()
        // Second subpath: the left band (x 2.67 to 6.67) and the bottom band (y 43.67 to 47.67),
        // joined by a rounded corner. Both ends are cut diagonally, from (10.71, 7.67) to (14.71,
        // 11.67) and from (46.71, 43.67) to (50.71, 47.67); each cut lies on y = x − 3.04, which
        // is one edge of the slash added last.
        pathBuilder.moveTo(7.4859f, 47.6667f)
        pathBuilder.curveTo(6.1388f, 47.6667f, 4.9985f, 47.2f, 4.0652f, 46.2667f)
        pathBuilder.curveTo(3.1319f, 45.3333f, 2.6652f, 44.1931f, 2.6652f, 42.846f)
        pathBuilder.verticalLineTo(12.4873f)
        pathBuilder.curveTo(2.6652f, 11.1402f, 3.1319f, 10.0f, 4.0652f, 9.0667f)
        pathBuilder.curveTo(4.9985f, 8.1333f, 6.1388f, 7.6667f, 7.4859f, 7.6667f)
        pathBuilder.horizontalLineTo(10.7065f)
        pathBuilder.lineTo(14.7065f, 11.6667f)
        pathBuilder.horizontalLineTo(7.4859f)
        pathBuilder.curveTo(7.2463f, 11.6667f, 7.0496f, 11.7436f, 6.8959f, 11.8973f)
        pathBuilder.curveTo(6.7421f, 12.0511f, 6.6652f, 12.2478f, 6.6652f, 12.4873f)
        pathBuilder.verticalLineTo(42.846f)
        pathBuilder.curveTo(6.6652f, 43.0856f, 6.7421f, 43.2822f, 6.8959f, 43.436f)
        pathBuilder.curveTo(7.0496f, 43.5898f, 7.2463f, 43.6667f, 7.4859f, 43.6667f)
        pathBuilder.horizontalLineTo(46.7065f)
        pathBuilder.lineTo(50.7059f, 47.6667f)
        pathBuilder.horizontalLineTo(7.4859f)
        pathBuilder.close()
        // Third subpath: the lower-left part of a ring centred near (28, 27.67), with an outer
        // radius of about 10.97 (28 − 17.02) and an inner radius of about 6.97 (28 − 21.02). Its
        // two straight ends also lie on y = x − 3.04.
        pathBuilder.moveTo(36.9885f, 33.9487f)
        pathBuilder.curveTo(35.9796f, 35.3745f, 34.7019f, 36.5129f, 33.1552f, 37.364f)
        pathBuilder.curveTo(31.6081f, 38.2151f, 29.8892f, 38.6407f, 27.9985f, 38.6407f)
        pathBuilder.curveTo(24.9385f, 38.6407f, 22.3445f, 37.5767f, 20.2165f, 35.4487f)
        pathBuilder.curveTo(18.0885f, 33.3207f, 17.0245f, 30.7267f, 17.0245f, 27.6667f)
        pathBuilder.curveTo(17.0245f, 25.776f, 17.4501f, 24.0571f, 18.3012f, 22.51f)
        pathBuilder.curveTo(19.1523f, 20.9633f, 20.2907f, 19.6856f, 21.7165f, 18.6767f)
        pathBuilder.lineTo(24.6085f, 21.5693f)
        pathBuilder.curveTo(23.525f, 22.164f, 22.6567f, 22.9938f, 22.0039f, 24.0587f)
        pathBuilder.curveTo(21.3505f, 25.124f, 21.0239f, 26.3267f, 21.0239f, 27.6667f)
        pathBuilder.curveTo(21.0239f, 29.636f, 21.6941f, 31.2907f, 23.0345f, 32.6307f)
        pathBuilder.curveTo(24.3745f, 33.9711f, 26.0292f, 34.6413f, 27.9985f, 34.6413f)
        pathBuilder.curveTo(29.3385f, 34.6413f, 30.5412f, 34.3147f, 31.6065f, 33.6613f)
        pathBuilder.curveTo(32.6714f, 33.0085f, 33.5012f, 32.1402f, 34.0959f, 31.0567f)
        pathBuilder.lineTo(36.9885f, 33.9487f)
        pathBuilder.close()
        // Fourth subpath: a solid upper-right cap of about the same radius, cut off by the edge
        // from (38.91, 28.32) to (27.35, 16.76). That edge lies on y = x − 10.59, so the cap stays
        // clear of the slash band.
        pathBuilder.moveTo(35.7885f, 19.8767f)
        pathBuilder.curveTo(36.7627f, 20.8238f, 37.5241f, 21.9325f, 38.0725f, 23.2027f)
        pathBuilder.curveTo(38.6214f, 24.4729f, 38.913f, 25.8498f, 38.9472f, 27.3333f)
        pathBuilder.verticalLineTo(27.8253f)
        pathBuilder.curveTo(38.9472f, 27.9898f, 38.9334f, 28.154f, 38.9059f, 28.318f)
        pathBuilder.lineTo(27.3472f, 16.7593f)
        pathBuilder.curveTo(27.5112f, 16.7318f, 27.6754f, 16.718f, 27.8399f, 16.718f)
        pathBuilder.horizontalLineTo(28.3319f)
        pathBuilder.curveTo(29.8154f, 16.7522f, 31.1923f, 17.0438f, 32.4625f, 17.5927f)
        pathBuilder.curveTo(33.7327f, 18.1411f, 34.8414f, 18.9025f, 35.7885f, 19.8767f)
        pathBuilder.close()
        // Fifth subpath: the slash, a bar with rounded ends running from the top-left corner to
        // the bottom-right one. It lies between y = x + 2.66 and y = x − 3.04, so it is (2.66 +
        // 3.04) / √2 ≈ 4.03 units wide, matching the bands above.
        pathBuilder.moveTo(50.0399f, 52.6613f)
        pathBuilder.lineTo(0.8192f, 3.482f)
        pathBuilder.curveTo(0.4227f, 3.0856f, 0.2201f, 2.6147f, 0.2112f, 2.0693f)
        pathBuilder.curveTo(0.2027f, 1.524f, 0.4054f, 1.0445f, 0.8192f, 0.6307f)
        pathBuilder.curveTo(1.233f, 0.2169f, 1.7081f, 0.01f, 2.2445f, 0.01f)
        pathBuilder.curveTo(2.7814f, 0.01f, 3.2568f, 0.2169f, 3.6705f, 0.6307f)
        pathBuilder.lineTo(52.8912f, 49.8513f)
        pathBuilder.curveTo(53.2876f, 50.2478f, 53.4901f, 50.7118f, 53.4985f, 51.2433f)
        pathBuilder.curveTo(53.507f, 51.7749f, 53.3045f, 52.2476f, 52.8912f, 52.6613f)
        pathBuilder.curveTo(52.4774f, 53.0751f, 52.0021f, 53.282f, 51.4652f, 53.282f)
        pathBuilder.curveTo(50.9283f, 53.282f, 50.4532f, 53.0751f, 50.0399f, 52.6613f)
        pathBuilder.close()
        // The pieces that end on y = x − 3.04 overlap the slash band. An EvenOdd fill type would
        // leave those doubly covered areas unfilled.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = solidColor,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        val imageVector = builder.build()
        // Cached only once the finished vector is built, so later calls never see a half-built one.
        _noPhotography = imageVector
        return imageVector
    }
