/*
 * Builds a 24 by 24 dp vector icon on a 960 by 960 viewport as one filled path of six closed
 * shapes. The icon is cached in a static field, so the path is built only on the first call. The
 * function is an extension getter whose receiver is only null-checked.
 */
package com.jallevo.ui;

import com.jallevo.PCloudIllustrations;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.SolidColor;

public final class CustomizeKt {
    private static ImageVector _customize;

    public static final ImageVector getCustomize(PCloudIllustrations pCloudIllustrations) {
        Intrinsics.checkNotNullParameter(pCloudIllustrations, "<this>");
        // Later calls return the same instance stored on the first call.
        ImageVector cached = _customize;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Customize", Dp.constructor-impl(24.0f), Dp.constructor-impl(24.0f), 960.0f, 960.0f, 0L, 0, false, 224, null);
        SolidColor fill = new SolidColor(ColorKt.Color(4278190080L), null);
        int strokeCap = StrokeCap.Companion.getButt-KaPHkGw();
        int strokeJoin = StrokeJoin.Companion.getMiter-LxFBmk8();
        int fillType = PathFillType.Companion.getNonZero-Rg-k1Os();
        PathBuilder pathBuilder = new PathBuilder();
        // Left knob and lower track: a bar 240 wide spanning y 440 to 520 on top of a stem at x
        // 200 to 280 that runs down to 800.
        pathBuilder.moveTo(200.0f, 800.0f);
        pathBuilder.verticalLineToRelative(-280.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.verticalLineToRelative(-80.0f);
        pathBuilder.horizontalLineToRelative(240.0f);
        pathBuilder.verticalLineToRelative(80.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.verticalLineToRelative(280.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.close();
        // Left upper track, x 200 to 280 and y 160 to 360. It leaves an 80-unit gap above the
        // knob.
        pathBuilder.moveTo(200.0f, 360.0f);
        pathBuilder.verticalLineToRelative(-200.0f);
        pathBuilder.horizontalLineToRelative(80.0f);
        pathBuilder.verticalLineToRelative(200.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.close();
        // Middle knob, x 360 to 600 and y 280 to 360, with a stem at x 440 to 520 rising to 160.
        // lineTo returns to the start point along the bottom edge.
        pathBuilder.moveTo(360.0f, 360.0f);
        pathBuilder.verticalLineToRelative(-80.0f);
        pathBuilder.horizontalLineToRelative(80.0f);
        pathBuilder.verticalLineToRelative(-120.0f);
        pathBuilder.horizontalLineToRelative(80.0f);
        pathBuilder.verticalLineToRelative(120.0f);
        pathBuilder.horizontalLineToRelative(80.0f);
        pathBuilder.verticalLineToRelative(80.0f);
        pathBuilder.lineTo(360.0f, 360.0f);
        pathBuilder.close();
        // Middle lower track, y 440 to 800. It leaves an 80-unit gap below the knob.
        pathBuilder.moveTo(440.0f, 800.0f);
        pathBuilder.verticalLineToRelative(-360.0f);
        pathBuilder.horizontalLineToRelative(80.0f);
        pathBuilder.verticalLineToRelative(360.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.close();
        // Right knob, x 600 to 840 and y 600 to 680, with a stem at x 680 to 760 down to 800.
        pathBuilder.moveTo(680.0f, 800.0f);
        pathBuilder.verticalLineToRelative(-120.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.verticalLineToRelative(-80.0f);
        pathBuilder.horizontalLineToRelative(240.0f);
        pathBuilder.verticalLineToRelative(80.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.verticalLineToRelative(120.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.close();
        // Right upper track, y 160 to 520. It leaves an 80-unit gap above the knob.
        pathBuilder.moveTo(680.0f, 520.0f);
        pathBuilder.verticalLineToRelative(-360.0f);
        pathBuilder.horizontalLineToRelative(80.0f);
        pathBuilder.verticalLineToRelative(360.0f);
        pathBuilder.horizontalLineToRelative(-80.0f);
        pathBuilder.close();
        // All six shapes go into one path with the non-zero fill rule, so they are drawn in a
        // single fill.
        ImageVector.Builder.addPath-oIyEayM$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector customize = builder.build();
        _customize = customize;
        Intrinsics.checkNotNull(customize);
        return customize;
    }
}
