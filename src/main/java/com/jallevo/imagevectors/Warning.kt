/*
 * Builds a warning-triangle illustration as a Compose ImageVector and exposes it as an extension
 * property on PCloudIllustrations. The vector is built only while the private top-level cache is
 * null and is then stored there, so later reads return that same instance. It holds one filled
 * path with four closed contours: the outer triangle edge, an inner contour that hollows it into a
 * band, an exclamation bar and a dot. Two private helpers wrap PathBuilder.arcToRelative and
 * differ only in the sweep flag they pass.
 */
package com.jallevo.imagevectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations

public val PCloudIllustrations.warning: ImageVector
    get() {
        // The elvis operator returns the cached vector when present. The default size of 80 by 73
        // dp is half the 160 by 146 viewport, so each path unit draws as 0.5 dp.
        return icWarningOutlined ?: ImageVector.Builder(
            name = "IcWarningOutlined",
            defaultWidth = 80.dp,
            defaultHeight = 73.dp,
            viewportWidth = 160f,
            viewportHeight = 146f
        ).apply {
            // With a solid fill and a null stroke, only the filled area is drawn; the stroke
            // width, cap, join and miter values have no visible effect.
            path(
                fill = SolidColor(Color(0xFF746DE4)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour starts at the bottom-left and runs right along the base. It
                // then goes up to the apex and back down, with arcs rounding each corner.
                moveTo(17.563f, 146f)
                horizontalLineToRelative(125f)
                negativeArcToRelative(16.425f, 16.425f, 9.0f, -2.5f)
                negativeArcToRelative(17.94f, 17.94f, 6.25f, -6.551f)
                negativeArcToRelative(17.606f, 17.606f, 2.188f, -8.735f)
                negativeArcToRelative(21.128f, 21.128f, -0.437f, -4.368f)
                negativeArcToRelative(14.215f, 14.215f, -1.75f, -4.368f)
                lineToRelative(-62.625f, -110.748f)
                negativeArcToRelative(16.008f, 16.008f, -6.562f, -6.489f)
                negativeArcToRelative(17.792f, 17.792f, -8.625f, -2.246f)
                negativeArcToRelative(17.916f, 17.916f, -8.562f, 2.246f)
                negativeArcToRelative(18.149f, 18.149f, -6.75f, 6.489f)
                lineToRelative(-62.5f, 111.0f)
                negativeArcToRelative(16.366f, 16.366f, -2.187f, 8.485f)
                negativeArcToRelative(17.492f, 17.492f, 2.25f, 8.735f)
                negativeArcToRelative(17.94f, 17.94f, 6.25f, 6.551f)
                negativeArcToRelative(16.87f, 16.87f, 9.06f, 2.499f)
                close()
                // The inner contour is traced in the opposite direction, using positive-sweep arcs
                // and a leftward base. Under the NonZero fill rule its winding cancels the outer
                // one, so only the band between the two contours is filled.
                moveTo(17.688f, 142.755f)
                positiveArcToRelative(12.986f, 12.986f, -10.187f, -4.368f)
                positiveArcToRelative(14.643f, 14.643f, -3.937f, -10.17f)
                positiveArcToRelative(16.738f, 16.738f, 0.375f, -3.307f)
                positiveArcToRelative(20.657f, 20.657f, 1.313f, -3.931f)
                lineToRelative(62.563f, -110.623f)
                positiveArcToRelative(12.157f, 12.157f, 5.25f, -5.241f)
                positiveArcToRelative(14.735f, 14.735f, 7.0f, -1.747f)
                positiveArcToRelative(15.05f, 15.05f, 7.0f, 1.685f)
                positiveArcToRelative(12.65f, 12.65f, 5.25f, 5.3f)
                lineToRelative(62.435f, 110.747f)
                positiveArcToRelative(14.525f, 14.525f, 1.938f, 7.113f)
                positiveArcToRelative(14.32f, 14.32f, -4.0f, 10.17f)
                positiveArcToRelative(13.34f, 13.34f, -10.125f, 4.368f)
                horizontalLineToRelative(-124.875f)
                close()
                // The exclamation bar starts at the horizontal centre, x = 80, near its bottom
                // end. It climbs to a rounded top and returns by a mirrored curve.
                moveTo(80.001f, 94.962f)
                curveToRelative(1.375f, 0.0f, 2.063f, -0.936f, 2.063f, -2.745f)
                lineToRelative(0.375f, -43.426f)
                negativeArcToRelative(2.861f, 2.861f, -0.687f, -2.0f)
                negativeArcToRelative(2.183f, 2.183f, -1.75f, -0.749f)
                negativeArcToRelative(2.361f, 2.361f, -1.875f, 0.749f)
                negativeArcToRelative(2.861f, 2.861f, -0.687f, 2.0f)
                lineToRelative(0.438f, 43.426f)
                curveToRelative(0.06f, 1.809f, 0.747f, 2.745f, 2.122f, 2.745f)
                close()
                // The dot starts at its bottom centre, y = 116.8, and is closed by eight short
                // arcs going around it.
                moveTo(80.001f, 116.8f)
                negativeArcToRelative(4.438f, 4.438f, 3.375f, -1.435f)
                negativeArcToRelative(4.782f, 4.782f, 1.375f, -3.307f)
                negativeArcToRelative(4.29f, 4.29f, -1.375f, -3.244f)
                negativeArcToRelative(4.389f, 4.389f, -3.375f, -1.373f)
                negativeArcToRelative(4.435f, 4.435f, -3.437f, 1.373f)
                negativeArcToRelative(4.573f, 4.573f, -1.312f, 3.244f)
                negativeArcToRelative(4.522f, 4.522f, 1.375f, 3.307f)
                negativeArcToRelative(4.438f, 4.438f, 3.373f, 1.435f)
                close()
            }
        }.build().also { icWarningOutlined = it }
    }

/**
 * Passes false as arcToRelative's sweep flag. The arcStartX and arcStartY values are forwarded as
 * the arc's endpoint offset from the current point. With the defaults, theta = 0 and
 * isMoreThanHalf = false, the arc is unrotated and takes the smaller of the two possible arcs.
 */
private fun PathBuilder.negativeArcToRelative(
    radiusX: Float,
    radiusY: Float,
    arcStartX: Float,
    arcStartY: Float,
    theta: Float = 0f,
    isMoreThanHalf: Boolean = false,
): PathBuilder {
    return arcToRelative(radiusX, radiusY, theta, isMoreThanHalf, false, arcStartX, arcStartY)
}

/**
 * Matches negativeArcToRelative except that it passes true as the sweep flag, so the arc bends to
 * the other side.
 */
private fun PathBuilder.positiveArcToRelative(
    radiusX: Float,
    radiusY: Float,
    arcStartX: Float,
    arcStartY: Float,
    theta: Float = 0f,
    isMoreThanHalf: Boolean = false,
): PathBuilder {
    return arcToRelative(radiusX, radiusY, theta, isMoreThanHalf, true, arcStartX, arcStartY)
}

/**
 * Holds the built vector. It stays null until the warning getter first runs.
 */
private var icWarningOutlined: ImageVector? = null
