/*
 * Builds a 24 dp vector icon on first use and caches it in a static field, so later calls return
 * the same object. The icon is one filled path made of five closed subpaths: a split ring, a
 * diagonal bar joined to the left and bottom border, a triangular cut-out, and the top and right
 * border.
 */
package com.jallevo.ui.illustrations;

import com.jallevo.PCloudIllustrations;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

public final class PreviewOffKt {
    /**
     * Null until the first getPreviewOff call; afterwards it holds the built vector that every
     * later call returns.
     */
    private static ImageVector _previewOff;

    // Lazily builds and caches the vector.
    public static final ImageVector getPreviewOff(PCloudIllustrations illustrations) {
        // An existing instance is returned without rebuilding, so all callers share one
        // ImageVector object.
        ImageVector cached = _previewOff;
        if (cached != null) {
            return cached;
        }
        float size = 24.0F;
        // The 960 by 960 viewport is scaled onto a 24 by 24 dp size. A path coordinate of 480
        // therefore lands at 480 / 960 * 24 = 12 dp, the icon's center.
        ImageVector.Builder builder = new ImageVector.Builder("PreviewOff", Dp.constructorImpl(size),
                Dp.constructorImpl(size), 960.0F, 960.0F, 0L, 0, false, 224, null);
        // Only this fill paints the icon; the stroke brush passed to addPath further down is null.
        SolidColor fill = new SolidColor(ColorKt.Color(4278190080L), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();
        // Non-zero winding decides which overlapping areas stay filled, which is what lets the
        // fourth subpath act as a hole.
        int fillType = PathFillType.Companion.getNonZero();
        PathBuilder path = new PathBuilder();
        // First subpath is the lower-left half of a ring. Its straight cuts from (380,380) to
        // (427,427) and from (589,589) to (632,632) lie on the line y = x, leaving a gap where the
        // diagonal bar crosses.
        path.moveTo(480.0F, 680.0F);
        path.quadTo(398.0F, 680.0F, 333.5F, 635.5F);
        path.quadTo(269.0F, 591.0F, 240.0F, 520.0F);
        path.quadTo(260.0F, 472.0F, 296.0F, 436.0F);
        path.quadTo(332.0F, 400.0F, 380.0F, 380.0F);
        path.lineTo(427.0F, 427.0F);
        path.quadTo(388.0F, 438.0F, 357.0F, 461.5F);
        path.quadTo(326.0F, 485.0F, 306.0F, 520.0F);
        path.quadTo(332.0F, 567.0F, 378.0F, 593.5F);
        path.quadTo(424.0F, 620.0F, 480.0F, 620.0F);
        path.quadTo(510.0F, 620.0F, 538.0F, 612.0F);
        path.quadTo(566.0F, 604.0F, 589.0F, 589.0F);
        path.lineTo(632.0F, 632.0F);
        path.quadTo(600.0F, 655.0F, 561.5F, 667.5F);
        path.quadTo(523.0F, 680.0F, 480.0F, 680.0F);
        path.close();
        // Second subpath is the upper-right half of the ring, above the diagonal, rounding out
        // through the point (720,520).
        path.moveTo(689.0F, 576.0F);
        path.lineTo(646.0F, 533.0F);
        path.quadTo(648.0F, 530.0F, 650.0F, 526.5F);
        path.quadTo(652.0F, 523.0F, 654.0F, 520.0F);
        path.quadTo(636.0F, 487.0F, 607.0F, 463.5F);
        path.quadTo(578.0F, 440.0F, 542.0F, 429.0F);
        path.lineTo(473.0F, 360.0F);
        path.quadTo(555.0F, 360.0F, 623.0F, 404.5F);
        path.quadTo(691.0F, 449.0F, 720.0F, 520.0F);
        path.quadTo(714.0F, 535.0F, 706.5F, 549.0F);
        path.quadTo(699.0F, 563.0F, 689.0F, 576.0F);
        path.close();
        // Third subpath joins the diagonal bar, from the (56,168)/(112,112) corner to
        // (848,848)/(791,904), with the left edge at x = 120 and the bottom edge at y = 840,
        // rounded at the (120,840) corner.
        path.moveTo(791.0F, 904.0F);
        path.lineTo(727.0F, 840.0F);
        path.quadTo(727.0F, 840.0F, 727.0F, 840.0F);
        path.quadTo(727.0F, 840.0F, 727.0F, 840.0F);
        path.lineTo(200.0F, 840.0F);
        path.quadTo(167.0F, 840.0F, 143.5F, 816.5F);
        path.quadTo(120.0F, 793.0F, 120.0F, 760.0F);
        path.lineTo(120.0F, 233.0F);
        path.quadTo(120.0F, 233.0F, 120.0F, 233.0F);
        path.quadTo(120.0F, 233.0F, 120.0F, 233.0F);
        path.lineTo(56.0F, 168.0F);
        path.lineTo(112.0F, 112.0F);
        path.lineTo(848.0F, 848.0F);
        path.lineTo(791.0F, 904.0F);
        path.close();
        // This triangle winds the opposite way to the third subpath; shoelace sums give -199809
        // against +528264. Under non-zero filling it is cut out, leaving a left and bottom border
        // 200 - 120 = 80 units wide.
        path.moveTo(200.0F, 760.0F);
        path.lineTo(647.0F, 760.0F);
        path.lineTo(200.0F, 313.0F);
        path.lineTo(200.0F, 760.0F);
        path.quadTo(200.0F, 760.0F, 200.0F, 760.0F);
        path.quadTo(200.0F, 760.0F, 200.0F, 760.0F);
        path.close();
        // Fifth subpath is the top and right border, also 80 units thick (840 - 760). Its ends are
        // cut parallel to the bar at (233,120) and (840,727).
        path.moveTo(840.0F, 727.0F);
        path.lineTo(760.0F, 647.0F);
        path.lineTo(760.0F, 320.0F);
        path.lineTo(433.0F, 320.0F);
        path.lineTo(233.0F, 120.0F);
        path.lineTo(760.0F, 120.0F);
        path.quadTo(793.0F, 120.0F, 816.5F, 143.5F);
        path.quadTo(840.0F, 167.0F, 840.0F, 200.0F);
        path.lineTo(840.0F, 727.0F);
        path.close();
        // All five subpaths go in as one node list, so the single fill type resolves holes across
        // subpaths, not just within each one.
        ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 0.0F,
                strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        ImageVector built = builder.build();
        // Stored before returning, so the next call takes the early return instead of building
        // again.
        _previewOff = built;
        return built;
    }

    public static void getPreviewOff$annotations(PCloudIllustrations illustrations) {}
}
