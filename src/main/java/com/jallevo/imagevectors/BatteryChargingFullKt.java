/*
 * Builds a 48 by 48 unit vector image and hands out one shared instance of it. The image is a tall
 * outline with a tab on top and a bolt shape inside. The getter first reads the static field. Only
 * while that field is null does it build the image, once, through ImageVector.Builder and a single
 * PathBuilder, then store it and return it, so every later call gets the same object. The
 * illustrations argument serves only as the receiver: it is null-checked and nothing else is read
 * from it.
 */
package com.jallevo.imagevectors;

import com.jallevo.PCloudIllustrations;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class BatteryChargingFullKt {
    // Built on first access, then reused.
    private static ImageVector _batteryChargingFull;

    /**
     * The Kotlin null check runs before the cache is read, so a null receiver throws even after
     * the image has been built.
     */
    public static final ImageVector getBatteryChargingFull(PCloudIllustrations pCloudIllustrations) {
        Intrinsics.checkNotNullParameter(pCloudIllustrations, "<this>");
        ImageVector imageVector = _batteryChargingFull;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Default size is 48 dp each way over a 48 by 48 viewport, so one path unit equals one dp
        // at default size and the whole drawing scales together at any other size.
        ImageVector.Builder builder = new ImageVector.Builder("BatteryChargingFull", Dp.constructor-impl(48.0f), Dp.constructor-impl(48.0f), 48.0f, 48.0f, 0L, 0, false, 224, null);
        // Opens an unnamed group with zero rotation, unit scale and zero translation, which leaves
        // coordinates unchanged; every path added before clearGroup lands inside it.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, VectorKt.getEmptyPath());
        int companion = StrokeCap.Companion.getButt-KaPHkGw();
        int companion2 = StrokeJoin.Companion.getMiter-LxFBmk8();
        int nonZero = PathFillType.Companion.getNonZero-Rg-k1Os();
        PathBuilder pathBuilder = new PathBuilder();
        // First subpath is the bolt, spanning roughly x 21 to 27 and y 18.9 to 33.1, made of
        // straight edges with short curves rounding each corner.
        pathBuilder.moveTo(23.3846f, 27.6154f);
        pathBuilder.verticalLineTo(32.6923f);
        pathBuilder.curveTo(23.3846f, 32.9077f, 23.4987f, 33.036f, 23.7269f, 33.077f);
        pathBuilder.curveTo(23.9551f, 33.118f, 24.1064f, 33.0308f, 24.1808f, 32.8154f);
        pathBuilder.lineTo(26.9764f, 25.4949f);
        pathBuilder.curveTo(27.0844f, 25.2009f, 27.0628f, 24.9424f, 26.9116f, 24.7193f);
        pathBuilder.curveTo(26.7603f, 24.4962f, 26.5333f, 24.3846f, 26.2308f, 24.3846f);
        pathBuilder.horizontalLineTo(24.6154f);
        pathBuilder.verticalLineTo(19.3077f);
        pathBuilder.curveTo(24.6154f, 19.0923f, 24.5013f, 18.9641f, 24.2731f, 18.9231f);
        pathBuilder.curveTo(24.0449f, 18.8821f, 23.8936f, 18.9693f, 23.8193f, 19.1846f);
        pathBuilder.lineTo(21.0236f, 26.5052f);
        pathBuilder.curveTo(20.9156f, 26.7992f, 20.9372f, 27.0577f, 21.0885f, 27.2808f);
        pathBuilder.curveTo(21.2398f, 27.5039f, 21.4667f, 27.6154f, 21.7693f, 27.6154f);
        pathBuilder.horizontalLineTo(23.3846f);
        pathBuilder.close();
        // Second subpath is the outer body, x 15.77 to 32.23 and y 6.42 to 41.62, with a tab
        // between x 20.62 and 27.38 above y 9.65. It is traced up the left side, across the top
        // and down the right.
        pathBuilder.moveTo(17.391f, 41.6154f);
        pathBuilder.curveTo(16.9226f, 41.6154f, 16.5353f, 41.4606f, 16.2289f, 41.151f);
        pathBuilder.curveTo(15.9224f, 40.8414f, 15.7692f, 40.4577f, 15.7692f, 40.0f);
        pathBuilder.verticalLineTo(11.2692f);
        pathBuilder.curveTo(15.7692f, 10.8116f, 15.924f, 10.4279f, 16.2337f, 10.1183f);
        pathBuilder.curveTo(16.5433f, 9.8087f, 16.9269f, 9.6539f, 17.3846f, 9.6539f);
        pathBuilder.horizontalLineTo(20.6154f);
        pathBuilder.verticalLineTo(8.0385f);
        pathBuilder.curveTo(20.6154f, 7.5808f, 20.7702f, 7.1972f, 21.0798f, 6.8875f);
        pathBuilder.curveTo(21.3894f, 6.5779f, 21.7731f, 6.4231f, 22.2308f, 6.4231f);
        pathBuilder.horizontalLineTo(25.7693f);
        pathBuilder.curveTo(26.2269f, 6.4231f, 26.6106f, 6.5779f, 26.9202f, 6.8875f);
        pathBuilder.curveTo(27.2298f, 7.1972f, 27.3846f, 7.5808f, 27.3846f, 8.0385f);
        pathBuilder.verticalLineTo(9.6539f);
        pathBuilder.horizontalLineTo(30.6154f);
        pathBuilder.curveTo(31.0731f, 9.6539f, 31.4568f, 9.8087f, 31.7664f, 10.1183f);
        pathBuilder.curveTo(32.076f, 10.4279f, 32.2308f, 10.8116f, 32.2308f, 11.2692f);
        pathBuilder.verticalLineTo(40.0f);
        pathBuilder.curveTo(32.2308f, 40.4577f, 32.076f, 40.8414f, 31.7664f, 41.151f);
        pathBuilder.curveTo(31.4568f, 41.4606f, 31.0731f, 41.6154f, 30.6154f, 41.6154f);
        pathBuilder.horizontalLineTo(17.391f);
        pathBuilder.close();
        // Third subpath is a plain rectangle, 17.77 to 30.23 by 11.62 to 39.62, traced the other
        // way round. Under the nonzero rule its winding cancels the body's and leaves a hole, so
        // the body shows as an outline about 2 units thick (e.g. 17.77 minus 15.77). The bolt lies
        // inside this hole, where it alone adds a winding of one, so it is filled.
        pathBuilder.moveTo(17.7693f, 39.6154f);
        pathBuilder.horizontalLineTo(30.2308f);
        pathBuilder.verticalLineTo(11.6154f);
        pathBuilder.horizontalLineTo(17.7693f);
        pathBuilder.verticalLineTo(39.6154f);
        pathBuilder.close();
        // Static call with default arguments, reached through a typed null.
        ((ImageVector.Builder) null).addPath-oIyEayM$default(builder, pathBuilder.getNodes(), nonZero, "", new SolidColor(ColorKt.Color(4278198055L), null), 1.0f, null, 1.0f, 0.0f, companion, companion2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // All three subpaths form one path node with one solid fill and no stroke. This call
        // closes the identity group opened before the paths, so anything added afterwards would go
        // to the root group.
        builder.clearGroup();
        // Storing the image before returning makes later calls take the early return and skip
        // rebuilding.
        _batteryChargingFull = builder.build();
        ImageVector imageVector2 = _batteryChargingFull;
        Intrinsics.checkNotNull(imageVector2);
        return imageVector2;
    }
}
