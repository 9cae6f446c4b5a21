/*
 * Supplies a 48 by 48 dp vector image as an extension property on PCloudIllustrations. The image
 * is built from a single filled path the first time the property is read. The built ImageVector is
 * then kept in a private variable, so every later read returns that same instance instead of
 * rebuilding the path data. The getter is the only code that writes that variable, and it writes
 * it only after build() has returned.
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
 * Null until the getter first completes; from then on it holds the image that each later read
 * returns.
 */
private var _batteryChargingFull: ImageVector? = null

/**
 * Built on the first read and kept afterwards (Kotlin form of the decompiled BatteryChargingFullKt.java).
 */
public val PCloudIllustrations.BatteryChargingFull: ImageVector
    get() {
        // On the first read the variable is null, so control falls through to the builder;
        // afterwards this returns at once.
        _batteryChargingFull?.let { return it }
        // The viewport equals the default size (48 by 48), so one path unit maps to one dp when
        // drawn at the default size.
        val icon = ImageVector.Builder(
            name = "BatteryChargingFull",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // One path holds three closed subpaths: a small inner shape, an outer outline and an
            // inner rectangle. All three share this fill and NonZero winding.
            path(fill = SolidColor(Color(0xFF001F27)), strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(23.3846f, 27.6154f)
                verticalLineTo(32.6923f)
                curveTo(23.3846f, 32.9077f, 23.4987f, 33.036f, 23.7269f, 33.077f)
                curveTo(23.9551f, 33.118f, 24.1064f, 33.0308f, 24.1808f, 32.8154f)
                lineTo(26.9764f, 25.4949f)
                curveTo(27.0844f, 25.2009f, 27.0628f, 24.9424f, 26.9116f, 24.7193f)
                curveTo(26.7603f, 24.4962f, 26.5333f, 24.3846f, 26.2308f, 24.3846f)
                horizontalLineTo(24.6154f)
                verticalLineTo(19.3077f)
                curveTo(24.6154f, 19.0923f, 24.5013f, 18.9641f, 24.2731f, 18.9231f)
                curveTo(24.0449f, 18.8821f, 23.8936f, 18.9693f, 23.8193f, 19.1846f)
                lineTo(21.0236f, 26.5052f)
                curveTo(20.9156f, 26.7992f, 20.9372f, 27.0577f, 21.0885f, 27.2808f)
                curveTo(21.2398f, 27.5039f, 21.4667f, 27.6154f, 21.7693f, 27.6154f)
                horizontalLineTo(23.3846f)
                close()
                moveTo(17.391f, 41.6154f)
                curveTo(16.9226f, 41.6154f, 16.5353f, 41.4606f, 16.2289f, 41.151f)
                curveTo(15.9224f, 40.8414f, 15.7692f, 40.4577f, 15.7692f, 40.0f)
                verticalLineTo(11.2692f)
                curveTo(15.7692f, 10.8116f, 15.924f, 10.4279f, 16.2337f, 10.1183f)
                curveTo(16.5433f, 9.8087f, 16.9269f, 9.6539f, 17.3846f, 9.6539f)
                horizontalLineTo(20.6154f)
                verticalLineTo(8.0385f)
                curveTo(20.6154f, 7.5808f, 20.7702f, 7.1972f, 21.0798f, 6.8875f)
                curveTo(21.3894f, 6.5779f, 21.7731f, 6.4231f, 22.2308f, 6.4231f)
                horizontalLineTo(25.7693f)
                curveTo(26.2269f, 6.4231f, 26.6106f, 6.5779f, 26.9202f, 6.8875f)
                curveTo(27.2298f, 7.1972f, 27.3846f, 7.5808f, 27.3846f, 8.0385f)
                verticalLineTo(9.6539f)
                horizontalLineTo(30.6154f)
                curveTo(31.0731f, 9.6539f, 31.4568f, 9.8087f, 31.7664f, 10.1183f)
                curveTo(32.076f, 10.4279f, 32.2308f, 10.8116f, 32.2308f, 11.2692f)
                verticalLineTo(40.0f)
                curveTo(32.2308f, 40.4577f, 32.076f, 40.8414f, 31.7664f, 41.151f)
                curveTo(31.4568f, 41.4606f, 31.0731f, 41.6154f, 30.6154f, 41.6154f)
                horizontalLineTo(17.391f)
                close()
                // The inner rectangle runs right along the bottom, then up, left and down, against
                // the outer outline, which starts at its bottom-left going up. Under NonZero the
                // two windings cancel (+1 and -1 give 0), so the band from x 17.77 to 30.23 stays
                // unpainted. The first subpath lies inside that band (x about 20.9 to 27.1), so it
                // is still painted.
                moveTo(17.7693f, 39.6154f)
                horizontalLineTo(30.2308f)
                verticalLineTo(11.6154f)
                horizontalLineTo(17.7693f)
                verticalLineTo(39.6154f)
                close()
            }
        }.build()
        // Stored only after build() returns, so an exception while building leaves the variable
        // null and the next read builds again.
        _batteryChargingFull = icon
        return icon
    }

