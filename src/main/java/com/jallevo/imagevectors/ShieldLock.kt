/*
 * Exposes a 48 by 48 dp icon as an extension property on PCloudIllustrations, keeping the built
 * vector in a file-private field that the getter checks before building and fills afterwards.
 * Inside a group with default arguments, which adds no transform or clip, one path with a solid
 * fill and no stroke holds four closed subpaths. Holes come from NonZero filling with opposite
 * winding rather than from an even-odd rule, so the direction of each subpath matters.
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

private var _shieldLock: ImageVector? = null

/**
 * Built on the first read and kept afterwards (Kotlin form of the decompiled ShieldLockKt.java, which
 * Java can't compile for its Dp.constructor-impl/getButt-KaPHkGw calls): one filled path in one group, on a
 * 48 by 48 viewport of 48 by 48 dp.
 */
public val PCloudIllustrations.ShieldLock: ImageVector
    get() {
        // A set cache returns at once. The receiver is never read, so all receivers share one
        // vector.
        _shieldLock?.let { return it }
        val icon = ImageVector.Builder(
            name = "ShieldLock",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            group {
                path(fill = SolidColor(Color(0xFF1C1B1F)), strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    // The first subpath outlines the lock body and the outside of its shackle. The
                    // body spans x 18.4615 to 29.5385, centred on x 24.0, and its corners are
                    // rounded with a radius of about 1.615 (31.3078 − 29.6924).
                    moveTo(20.0769f, 31.3078f)
                    horizontalLineTo(27.9231f)
                    curveTo(28.3808f, 31.3078f, 28.7644f, 31.1529f, 29.0741f, 30.8433f)
                    curveTo(29.3837f, 30.5337f, 29.5385f, 30.1501f, 29.5385f, 29.6924f)
                    verticalLineTo(23.8462f)
                    curveTo(29.5385f, 23.3885f, 29.3837f, 23.0049f, 29.0741f, 22.6953f)
                    curveTo(28.7644f, 22.3856f, 28.3808f, 22.2308f, 27.9231f, 22.2308f)
                    horizontalLineTo(27.577f)
                    verticalLineTo(20.2308f)
                    curveTo(27.577f, 19.2334f, 27.2365f, 18.3943f, 26.5557f, 17.7135f)
                    curveTo(25.875f, 17.0327f, 25.0359f, 16.6924f, 24.0385f, 16.6924f)
                    curveTo(23.041f, 16.6924f, 22.2019f, 17.0327f, 21.5212f, 17.7135f)
                    curveTo(20.8404f, 18.3943f, 20.5f, 19.2334f, 20.5f, 20.2308f)
                    verticalLineTo(22.2308f)
                    horizontalLineTo(20.0769f)
                    curveTo(19.6192f, 22.2308f, 19.2356f, 22.3856f, 18.926f, 22.6953f)
                    curveTo(18.6164f, 23.0049f, 18.4615f, 23.3885f, 18.4615f, 23.8462f)
                    verticalLineTo(29.6924f)
                    curveTo(18.4615f, 30.1501f, 18.6164f, 30.5337f, 18.926f, 30.8433f)
                    curveTo(19.2356f, 31.1529f, 19.6192f, 31.3078f, 20.0769f, 31.3078f)
                    close()
                    // The shackle opening, from x 22.0385 to 26.0385, is traced in the opposite
                    // direction to the body, so under NonZero its inside sums to zero and stays
                    // unfilled.
                    moveTo(22.0385f, 22.2308f)
                    verticalLineTo(20.2308f)
                    curveTo(22.0385f, 19.6641f, 22.2301f, 19.1891f, 22.6135f, 18.8058f)
                    curveTo(22.9968f, 18.4225f, 23.4718f, 18.2308f, 24.0385f, 18.2308f)
                    curveTo(24.6051f, 18.2308f, 25.0801f, 18.4225f, 25.4635f, 18.8058f)
                    curveTo(25.8468f, 19.1891f, 26.0385f, 19.6641f, 26.0385f, 20.2308f)
                    verticalLineTo(22.2308f)
                    horizontalLineTo(22.0385f)
                    close()
                    // The shield's outer edge spans x 10 to 38 and y 6.3769 to 41.6847, centred on
                    // x 24, and it winds in the same direction as the shackle opening.
                    moveTo(24.0f, 41.6847f)
                    curveTo(23.8179f, 41.6847f, 23.6269f, 41.668f, 23.4269f, 41.6347f)
                    curveTo(23.2269f, 41.6014f, 23.0394f, 41.5514f, 22.8645f, 41.4847f)
                    curveTo(18.9292f, 39.9847f, 15.8013f, 37.4405f, 13.4807f, 33.852f)
                    curveTo(11.1602f, 30.2635f, 10.0f, 26.3796f, 10.0f, 22.2001f)
                    verticalLineTo(13.6347f)
                    curveTo(10.0f, 12.9486f, 10.1952f, 12.3311f, 10.5855f, 11.7823f)
                    curveTo(10.976f, 11.2334f, 11.4808f, 10.8355f, 12.1f, 10.5885f)
                    lineTo(22.8693f, 6.5885f)
                    curveTo(23.259f, 6.4475f, 23.6359f, 6.3769f, 24.0f, 6.3769f)
                    curveTo(24.3641f, 6.3769f, 24.741f, 6.4475f, 25.1307f, 6.5885f)
                    lineTo(35.9f, 10.5885f)
                    curveTo(36.5192f, 10.8355f, 37.024f, 11.2334f, 37.4144f, 11.7823f)
                    curveTo(37.8048f, 12.3311f, 38.0f, 12.9486f, 38.0f, 13.6347f)
                    verticalLineTo(22.2001f)
                    curveTo(38.0f, 26.3796f, 36.8398f, 30.2635f, 34.5193f, 33.852f)
                    curveTo(32.1987f, 37.4405f, 29.0708f, 39.9847f, 25.1355f, 41.4847f)
                    curveTo(24.9606f, 41.5514f, 24.7731f, 41.6014f, 24.5731f, 41.6347f)
                    curveTo(24.3731f, 41.668f, 24.1821f, 41.6847f, 24.0f, 41.6847f)
                    close()
                    // This inner edge is inset by 2 at the sides (12 and 36) and by about 1.88 at
                    // the bottom (41.6847 − 39.8001), and it winds opposite to the outer edge, so
                    // only the band between them fills. Counting the outer edge's direction as +1,
                    // a point in the lock body sums to +1 − 1 − 1 = −1 and is filled, while a
                    // point in the shackle opening adds +1 back to 0 and is not.
                    moveTo(24.0f, 39.8001f)
                    curveTo(27.4667f, 38.7001f, 30.3333f, 36.5001f, 32.6f, 33.2001f)
                    curveTo(34.8667f, 29.9001f, 36.0f, 26.2334f, 36.0f, 22.2001f)
                    verticalLineTo(13.5962f)
                    curveTo(36.0f, 13.3398f, 35.9295f, 13.109f, 35.7885f, 12.9039f)
                    curveTo(35.6474f, 12.6988f, 35.4487f, 12.5449f, 35.1923f, 12.4424f)
                    lineTo(24.423f, 8.4424f)
                    curveTo(24.2949f, 8.3911f, 24.1538f, 8.3654f, 24.0f, 8.3654f)
                    curveTo(23.8462f, 8.3654f, 23.7051f, 8.3911f, 23.577f, 8.4424f)
                    lineTo(12.8077f, 12.4424f)
                    curveTo(12.5513f, 12.5449f, 12.3526f, 12.6988f, 12.2116f, 12.9039f)
                    curveTo(12.0705f, 13.109f, 12.0f, 13.3398f, 12.0f, 13.5962f)
                    verticalLineTo(22.2001f)
                    curveTo(12.0f, 26.2334f, 13.1333f, 29.9001f, 15.4f, 33.2001f)
                    curveTo(17.6667f, 36.5001f, 20.5333f, 38.7001f, 24.0f, 39.8001f)
                    close()
                }
            }
        }.build()
        // The cache is assigned only after build() returns, so it holds a finished vector.
        _shieldLock = icon
        return icon
    }
