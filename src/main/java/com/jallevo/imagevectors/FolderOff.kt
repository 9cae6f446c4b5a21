/*
 * Exposes a 60 by 60 dp icon as an extension property on PCloudIllustrations, caching it in a
 * file-private field that the getter checks first and fills after building. The getter applies the
 * path DSL to an ImageVector.Builder, giving one solid-filled, unstroked path made of two closed
 * subpaths under NonZero filling.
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

private var _folderOff: ImageVector? = null

/**
 * The 60 by 60 folder-off icon, built on the first read and kept afterwards (Kotlin form of the
 * decompiled FolderOffKt.java, which can't call the mangled addPath).
 */
public val PCloudIllustrations.FolderOff: ImageVector
    get() {
        _folderOff?.let { return it }
        val icon = ImageVector.Builder(
            name = "FolderOff",
            defaultWidth = 60.dp,
            defaultHeight = 60.dp,
            viewportWidth = 60f,
            viewportHeight = 60f,
        ).apply {
            // No stroke brush is passed, so the cap, join and miter arguments draw nothing.
            path(fill = SolidColor(Color(0xFFDBE4E6)), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                // The first subpath traces the top and right walls of the outline. Its outer edge
                // at x 53.7888 and its inner edge at x 50.9523 are 2.84 apart, the same width as
                // the left wall (6.289 to 9.1254).
                moveTo(53.3081f, 46.8797f)
                // This step moves x and y by the same 2.356, a 45 degree cut parallel to the
                // diagonal bar, so the wall stops short of the bar.
                lineTo(50.9523f, 44.524f)
                verticalLineTo(18.9424f)
                curveTo(50.9523f, 18.7181f, 50.8802f, 18.5337f, 50.736f, 18.3895f)
                curveTo(50.5917f, 18.2452f, 50.4074f, 18.1731f, 50.1831f, 18.1731f)
                horizontalLineTo(28.8851f)
                lineTo(25.7601f, 15.0482f)
                horizontalLineTo(21.4765f)
                lineTo(18.6401f, 12.2117f)
                horizontalLineTo(26.9139f)
                lineTo(30.0389f, 15.3366f)
                horizontalLineTo(50.1831f)
                curveTo(51.1634f, 15.3366f, 52.0095f, 15.6925f, 52.7212f, 16.4042f)
                curveTo(53.4329f, 17.116f, 53.7888f, 17.9621f, 53.7888f, 18.9424f)
                verticalLineTo(45.1682f)
                curveTo(53.7888f, 45.4438f, 53.7552f, 45.7307f, 53.6879f, 46.0287f)
                curveTo(53.6205f, 46.3268f, 53.4939f, 46.6105f, 53.3081f, 46.8797f)
                close()
                // The second subpath holds the bottom and left walls and the bar. Its edges from
                // (42.5101, 45.9135) to (6.3275, 9.6924) and from (8.3274, 7.6924) to (54.5629,
                // 53.9038) move equally in x and y, so the bar runs at 45 degrees and is about
                // 2.86 across, close to the wall width.
                moveTo(52.5629f, 55.9037f)
                lineTo(45.4091f, 48.75f)
                horizontalLineTo(9.8947f)
                curveTo(8.9144f, 48.75f, 8.0683f, 48.3941f, 7.3566f, 47.6824f)
                curveTo(6.6448f, 46.9706f, 6.289f, 46.1246f, 6.289f, 45.1442f)
                verticalLineTo(15.8175f)
                curveTo(6.289f, 14.8372f, 6.6448f, 13.9911f, 7.3566f, 13.2794f)
                curveTo(8.0683f, 12.5676f, 8.9144f, 12.2117f, 9.8947f, 12.2117f)
                // The top edge stops at x 12.8467 and the first subpath resumes at x 18.6401,
                // leaving a 45 degree break in the outline beside the bar.
                horizontalLineTo(12.8467f)
                lineTo(15.6832f, 15.0482f)
                horizontalLineTo(9.8947f)
                curveTo(9.6864f, 15.0482f, 9.5061f, 15.1204f, 9.3538f, 15.2646f)
                curveTo(9.2016f, 15.4088f, 9.1254f, 15.5931f, 9.1254f, 15.8175f)
                verticalLineTo(45.1442f)
                curveTo(9.1254f, 45.3686f, 9.2016f, 45.5529f, 9.3538f, 45.6971f)
                curveTo(9.5061f, 45.8414f, 9.6864f, 45.9135f, 9.8947f, 45.9135f)
                horizontalLineTo(42.5101f)
                lineTo(6.3275f, 9.6924f)
                curveTo(6.0486f, 9.4135f, 5.9092f, 9.0858f, 5.9092f, 8.7092f)
                curveTo(5.9092f, 8.3326f, 6.0486f, 7.9937f, 6.3275f, 7.6924f)
                curveTo(6.6223f, 7.3975f, 6.9556f, 7.2501f, 7.3274f, 7.2501f)
                curveTo(7.6992f, 7.2501f, 8.0325f, 7.3975f, 8.3274f, 7.6924f)
                lineTo(54.5629f, 53.9038f)
                curveTo(54.8257f, 54.1826f, 54.9611f, 54.512f, 54.9691f, 54.8917f)
                curveTo(54.9771f, 55.2715f, 54.8417f, 55.617f, 54.5629f, 55.9282f)
                curveTo(54.268f, 56.2068f, 53.9347f, 56.3461f, 53.5629f, 56.3461f)
                curveTo(53.1911f, 56.3461f, 52.8578f, 56.1986f, 52.5629f, 55.9037f)
                close()
            }
        }.build()
        // The cache is stored only after build() returns, so it never holds a partly built vector.
        _folderOff = icon
        return icon
    }
