/*
 * Builds, on first read, one filled path of five subpaths in a 960-unit viewport: an oval split in
 * two, a square frame with rounded corners, and a bar from upper left to lower right that crosses
 * both. Every cut end of the oval and the frame lies on a 45-degree line, so each gap runs
 * parallel to the bar. The finished vector is stored in a file-level variable and that same
 * instance is returned on every later read.
 */
package com.jallevo.ui.illustrations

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
 * Kotlin form of PreviewOffKt.java (Java can't call Dp's mangled constructor): builds the
 * PreviewOff illustration once and hands out the same ImageVector on every later call.
 */
private var _previewOff: ImageVector? = null

/**
 * 24 dp default size over a 960x960 viewport; the illustrations receiver is never read.
 */
val PCloudIllustrations.PreviewOff: ImageVector
    get() {
        // Once the variable holds a vector the getter returns it at once, so the builder below
        // runs only while the variable is still null.
        _previewOff?.let { return it }
        // The 960 viewport units are scaled to the 24 dp default size, so 40 units map to 1 dp.
        return ImageVector.Builder(
            name = "PreviewOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 960f,
            viewportHeight = 960f
        ).apply {
            // One path holds all five subpaths, filled opaque black with no stroke, so the stroke
            // settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Lower-left part of the oval; its cut ends at (380, 380), (427, 427), (589, 589)
                // and (632, 632) all lie on y = x, which keeps the gap parallel to the bar.
                moveTo(480.0f, 680.0f)
                quadTo(398.0f, 680.0f, 333.5f, 635.5f)
                quadTo(269.0f, 591.0f, 240.0f, 520.0f)
                quadTo(260.0f, 472.0f, 296.0f, 436.0f)
                quadTo(332.0f, 400.0f, 380.0f, 380.0f)
                lineTo(427.0f, 427.0f)
                quadTo(388.0f, 438.0f, 357.0f, 461.5f)
                quadTo(326.0f, 485.0f, 306.0f, 520.0f)
                quadTo(332.0f, 567.0f, 378.0f, 593.5f)
                quadTo(424.0f, 620.0f, 480.0f, 620.0f)
                quadTo(510.0f, 620.0f, 538.0f, 612.0f)
                quadTo(566.0f, 604.0f, 589.0f, 589.0f)
                lineTo(632.0f, 632.0f)
                quadTo(600.0f, 655.0f, 561.5f, 667.5f)
                quadTo(523.0f, 680.0f, 480.0f, 680.0f)
                close()
                // Upper-right part of the oval; its cut edges step 43 by 43, from (689, 576) to
                // (646, 533), and 69 by 69, from (542, 429) to (473, 360), again at 45 degrees.
                moveTo(689.0f, 576.0f)
                lineTo(646.0f, 533.0f)
                quadTo(648.0f, 530.0f, 650.0f, 526.5f)
                quadTo(652.0f, 523.0f, 654.0f, 520.0f)
                quadTo(636.0f, 487.0f, 607.0f, 463.5f)
                quadTo(578.0f, 440.0f, 542.0f, 429.0f)
                lineTo(473.0f, 360.0f)
                quadTo(555.0f, 360.0f, 623.0f, 404.5f)
                quadTo(691.0f, 449.0f, 720.0f, 520.0f)
                quadTo(714.0f, 535.0f, 706.5f, 549.0f)
                quadTo(699.0f, 563.0f, 689.0f, 576.0f)
                close()
                // The bar joined to the outer edge of the frame's left and bottom sides: from
                // (112, 112) the long edge runs 736 by 736 to (848, 848), so the bar lies at 45
                // degrees.
                moveTo(791.0f, 904.0f)
                lineTo(727.0f, 840.0f)
                quadTo(727.0f, 840.0f, 727.0f, 840.0f)
                quadTo(727.0f, 840.0f, 727.0f, 840.0f)
                lineTo(200.0f, 840.0f)
                quadTo(167.0f, 840.0f, 143.5f, 816.5f)
                quadTo(120.0f, 793.0f, 120.0f, 760.0f)
                lineTo(120.0f, 233.0f)
                quadTo(120.0f, 233.0f, 120.0f, 233.0f)
                quadTo(120.0f, 233.0f, 120.0f, 233.0f)
                lineTo(56.0f, 168.0f)
                lineTo(112.0f, 112.0f)
                lineTo(848.0f, 848.0f)
                lineTo(791.0f, 904.0f)
                close()
                // This triangle is wound opposite to the outline above, so under NonZero it is cut
                // out as a hole and leaves only the frame's left and bottom sides; its hypotenuse
                // steps 447 by 447, parallel to the bar.
                moveTo(200.0f, 760.0f)
                lineTo(647.0f, 760.0f)
                lineTo(200.0f, 313.0f)
                lineTo(200.0f, 760.0f)
                quadTo(200.0f, 760.0f, 200.0f, 760.0f)
                quadTo(200.0f, 760.0f, 200.0f, 760.0f)
                close()
                // Top and right sides of the frame as one piece; its cut ends step 80 by 80, from
                // (840, 727) to (760, 647), and 200 by 200, from (433, 320) to (233, 120).
                moveTo(840.0f, 727.0f)
                lineTo(760.0f, 647.0f)
                lineTo(760.0f, 320.0f)
                lineTo(433.0f, 320.0f)
                lineTo(233.0f, 120.0f)
                lineTo(760.0f, 120.0f)
                quadTo(793.0f, 120.0f, 816.5f, 143.5f)
                quadTo(840.0f, 167.0f, 840.0f, 200.0f)
                lineTo(840.0f, 727.0f)
                close()
            }
        }.build().also { _previewOff = it }
    }
