/*
 * Builds a 24 dp black illustration from six closed outlines and caches it in a file-level field,
 * so reads after the first return the stored vector. The outlines form three vertical columns on
 * the 960 grid, at x 200 to 280, 440 to 520 and 680 to 760. Each column is crossed by a
 * 240-unit-wide bar at a different height.
 */
@file:JvmName("CustomizeKt")

package com.jallevo.ui

// Kotlin form of CustomizeKt.java (same facade): Kotlin callers read PCloudIllustrations.Customize
// as an extension property, and Java can't call Dp's or the path builder's mangled members.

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
 * Null until the first read of Customize stores the built vector here.
 */
private var _customize: ImageVector? = null

/** The 24 by 24 customize illustration (a 960 by 960 viewport), built once; the receiver is never read. */
val PCloudIllustrations.Customize: ImageVector
    get() {
        _customize?.let { return it }
        // A 960-unit viewport drawn at 24 dp gives 40 viewport units per dp.
        val builder = ImageVector.Builder(
            name = "Customize",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 960f,
            viewportHeight = 960f,
        )
        // All six outlines go into this one node list and are filled as a single path.
        val pathBuilder = PathBuilder()
        // Six closed shapes, each opened by moveTo and ended by close.
        pathBuilder.moveTo(200f, 800f)
        // Left column, lower part: up from y 800 to 520, out to a crossbar spanning x 120 to 360
        // between y 440 and 520, then down x 280 back to the base.
        pathBuilder.verticalLineToRelative(-280f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.verticalLineToRelative(-80f)
        pathBuilder.horizontalLineToRelative(240f)
        pathBuilder.verticalLineToRelative(80f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.verticalLineToRelative(280f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.close()
        // Left column, upper part: an 80 by 200 bar from y 160 to 360.
        pathBuilder.moveTo(200f, 360f)
        pathBuilder.verticalLineToRelative(-200f)
        pathBuilder.horizontalLineToRelative(80f)
        pathBuilder.verticalLineToRelative(200f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.close()
        // Middle crossbar across x 360 to 600 between y 280 and 360, with a stem rising to y 160
        // between x 440 and 520.
        pathBuilder.moveTo(360f, 360f)
        pathBuilder.verticalLineToRelative(-80f)
        pathBuilder.horizontalLineToRelative(80f)
        pathBuilder.verticalLineToRelative(-120f)
        pathBuilder.horizontalLineToRelative(80f)
        pathBuilder.verticalLineToRelative(120f)
        pathBuilder.horizontalLineToRelative(80f)
        pathBuilder.verticalLineToRelative(80f)
        // This absolute lineTo runs from (600, 360) back to the start at (360, 360).
        pathBuilder.lineTo(360f, 360f)
        pathBuilder.close()
        pathBuilder.moveTo(440f, 800f)
        pathBuilder.verticalLineToRelative(-360f)
        pathBuilder.horizontalLineToRelative(80f)
        pathBuilder.verticalLineToRelative(360f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.close()
        // Right crossbar across x 600 to 840 between y 600 and 680, with a stem down to y 800.
        pathBuilder.moveTo(680f, 800f)
        pathBuilder.verticalLineToRelative(-120f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.verticalLineToRelative(-80f)
        pathBuilder.horizontalLineToRelative(240f)
        pathBuilder.verticalLineToRelative(80f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.verticalLineToRelative(120f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.close()
        pathBuilder.moveTo(680f, 520f)
        pathBuilder.verticalLineToRelative(-360f)
        pathBuilder.horizontalLineToRelative(80f)
        pathBuilder.verticalLineToRelative(360f)
        pathBuilder.horizontalLineToRelative(-80f)
        pathBuilder.close()
        // Opaque black fill under the nonzero rule; with stroke null, only the fill is painted.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // The vector is stored in the field before it is returned.
        return builder.build().also { _customize = it }
    }
